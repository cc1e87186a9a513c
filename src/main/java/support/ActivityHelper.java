/*
 * Static forwarders that pass a target object, and an index where needed, to Dispatcher under
 * fixed ids and return its result.
 */
package support;

import app.core.Dispatcher;

public final class ActivityHelper {
    public static Object getItemAt(Object target, int index) {
        return Dispatcher.invokeObject(675250416, target, index);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(362469256, target);
    }
}
