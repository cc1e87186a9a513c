/*
 * Dispatches an object's hashCode and sets an OnActivityLifecycle listener's recreated flag; the
 * boolean is boxed for Dispatcher to unbox.
 */
package app.ui.bridge;

import app.core.Dispatcher;

public final class WebBridge {
    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(-1101835784, target);
    }

    public static void setLifecycleFlag(Object target, boolean value) {
        Dispatcher.invokeVoid(-2049419598, target, value);
    }
}
