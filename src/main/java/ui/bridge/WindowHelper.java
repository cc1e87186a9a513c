package ui.bridge;

import android.view.Window;

import app.core.Dispatcher;

/**
 * Shares method names with WindowOrientationHelper but passes different constants for each.
 */
public final class WindowHelper {
    public static void setStringPair(Object target, String first, String second) {
        Dispatcher.invokeVoid(555357022, target, first, second);
    }

    public static void setIntValue(Object target, int value) {
        Dispatcher.invokeVoid(-1376739560, target, value);
    }

    /**
     * A null window from Dispatcher is returned as null.
     */
    public static Window getWindow(Object target) {
        return (Window) Dispatcher.invokeObject(-1857114972, target);
    }

    public static int getIntValue(Object target) {
        return Dispatcher.invokeInt(-493757813, target);
    }
}
