package app.ui.bridge;

import app.core.Dispatcher;

public final class ViewTreeBridge {
    public static Object getChildAt(Object target, int index) {
        return Dispatcher.invokeObject(1838341479, target, index);
    }
}
