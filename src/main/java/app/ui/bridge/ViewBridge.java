package app.ui.bridge;

import app.core.Dispatcher;

public final class ViewBridge {
    public static int getChildCount(Object target) {
        return Dispatcher.invokeInt(2097418235, target);
    }
}
