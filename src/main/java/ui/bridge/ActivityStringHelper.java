/*
 * Two static entry points that each pass their arguments to Dispatcher under a fixed id of their
 * own.
 */
package ui.bridge;

import android.app.Activity;

import app.core.Dispatcher;

public final class ActivityStringHelper {
    public static String getLocale(Object target) {
        return (String) Dispatcher.invokeObject(502565559, target);
    }

    public static void finishActivity(Activity activity) {
        Dispatcher.invokeStaticVoid(-1428269237, activity);
    }
}
