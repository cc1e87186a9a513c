/*
 * Four instance forwarders to Dispatcher, each under its own fixed id and taking the target first.
 */
package ui.lifecycle;

import app.core.Dispatcher;

public final class IntCounterHelper {
    public static void logEvent(Object target, String message) {
        Dispatcher.invokeVoid(-1900383266, target, message);
    }

    public static int getIntValue(Object target, String key, int defaultValue) {
        // Returns Dispatcher's int directly; defaultValue is only forwarded.
        return Dispatcher.invokeInt(1266322211, target, key, defaultValue);
    }

    public static void setIntValue(Object target, int value) {
        Dispatcher.invokeVoid(-358359774, target, value);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(-1938774466, target);
    }
}
