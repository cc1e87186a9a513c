/*
 * Four forwarders to Dispatcher under fixed ids. setActivityFlag and equalsIgnoreCase use the
 * static invoke path, and the other two pass a target first.
 */
package ui.lifecycle;

import android.app.Activity;

import app.core.Dispatcher;

public final class ActivityFlagHelper {
    public static void overridePendingTransition(Object target, int enterAnim, int exitAnim) {
        Dispatcher.invokeVoid(-997224579, target, enterAnim, exitAnim);
    }

    /**
     * Uses the static variant with the Activity itself, unlike onStart.
     */
    public static void setActivityFlag(Activity activity, boolean flag) {
        Dispatcher.invokeStaticVoid(1744083542, activity, flag);
    }

    public static void onStart(Object target, Activity activity) {
        Dispatcher.invokeVoid(1352666754, target, activity);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        // All three arguments are passed along and the boolean is returned as is; no comparison
        // happens in this method.
        return Dispatcher.invokeStaticBoolean(981881603, first, second, ignoreCase);
    }
}
