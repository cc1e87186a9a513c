package ui.lifecycle;

import android.app.Activity;

import app.core.Dispatcher;

public final class ActivityFlagHelper {
    /**
     * Both values are ints, so their order is not enforced by types.
     */
    public static void setIntPair(Object target, int first, int second) {
        Dispatcher.invokeVoid(-997224579, target, first, second);
    }

    /**
     * Uses the static variant with the Activity itself, unlike setActivity.
     */
    public static void setActivityFlag(Activity activity, boolean flag) {
        Dispatcher.invokeStaticVoid(1744083542, activity, flag);
    }

    public static void setActivity(Object target, Activity activity) {
        Dispatcher.invokeVoid(1352666754, target, activity);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return Dispatcher.invokeStaticBoolean(981881603, first, second, ignoreCase);
    }
}
