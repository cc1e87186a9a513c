/*
 * Passes a target to Dispatcher and casts the result to Window; a result of another type throws
 * ClassCastException.
 */
package support;

import android.view.Window;

import app.core.Dispatcher;

public final class ActivityWindowHelper {
    public static Window getWindow(Object target) {
        return (Window) Dispatcher.invokeObject(-1133401263, target);
    }
}
