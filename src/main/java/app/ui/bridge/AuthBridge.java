/*
 * Wraps three dispatched calls: restoring saved state on an OnActivityLifecycle listener, reading
 * a SparseArray entry, and overriding an activity's transition. Arguments go in the order
 * Dispatcher casts them, with ints boxed to Integer.
 */
package app.ui.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.core.Dispatcher;

public final class AuthBridge {
    public static void onRestoreInstanceState(Object target, Activity activity, Bundle bundle, PersistableBundle persistentState) {
        Dispatcher.invokeVoid(-806823895, target, activity, bundle, persistentState);
    }

    /**
     * index is looked up as a SparseArray key, not a position, and a missing key gives null.
     */
    public static Object getItemAt(Object target, int index) {
        return Dispatcher.invokeObject(-883655529, target, index);
    }

    public static void overridePendingTransition(Object target, int enterAnim, int exitAnim) {
        Dispatcher.invokeVoid(679158121, target, enterAnim, exitAnim);
    }
}
