package ui.lifecycle;

import app.core.Dispatcher;

public final class IntCounterHelper {
    public static void setString(Object target, String value) {
        Dispatcher.invokeVoid(-1900383266, target, value);
    }

    /**
     * Dispatcher receives defaultValue. This method does not fall back to it on its own.
     */
    public static int getIntValue(Object target, String key, int defaultValue) {
        return Dispatcher.invokeInt(1266322211, target, key, defaultValue);
    }

    public static void setIntValue(Object target, int value) {
        Dispatcher.invokeVoid(-358359774, target, value);
    }

    /**
     * Despite the name, no key or default value is passed.
     */
    public static int getIntValueDefault(Object target) {
        return Dispatcher.invokeInt(-1938774466, target);
    }
}
