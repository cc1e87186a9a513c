/*
 * Reads a Scheme's params map and an object's hashCode through Dispatcher. The map cast is
 * unchecked, so only its being a Map is verified at runtime.
 */
package app.ui.bridge;

import app.core.Dispatcher;

import java.util.Map;

public final class ViewBridge {
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMap(Object target) {
        return (Map<String, Object>) Dispatcher.invokeObject(1581832805, target);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(2097418235, target);
    }
}
