/*
 * Seven forwarders to Dispatcher under distinct fixed ids. recreateActivity takes an Activity
 * through the static path, while the rest pass a target and return an int, a cast object or
 * nothing.
 */
package ui.lifecycle;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.core.Dispatcher;

import java.util.ArrayList;

public final class ResourcesHelper {
    public static int hashCodeOf(Object target) {
        // Returns Dispatcher's int; target.hashCode() is not called in this method.
        return Dispatcher.invokeInt(-102098765, target);
    }

    public static void recreateActivity(Activity activity) {
        Dispatcher.invokeStaticVoid(1113824769, activity);
    }

    public static Resources.Theme getTheme(Object target) {
        return (Resources.Theme) Dispatcher.invokeObject(-1478877597, target);
    }

    public static ArrayList getMenuList(Object target) {
        // Returns a raw ArrayList, so callers cast each element themselves.
        return (ArrayList) Dispatcher.invokeObject(-2107561016, target);
    }

    /**
     * The same call as hashCodeOf, for another call site and so under an id of its own.
     */
    public static int hashCodeValue(Object target) {
        return Dispatcher.invokeInt(-1637051312, target);
    }

    public static DisplayMetrics getDisplayMetrics(Object target) {
        // Same signature as ConfigurationHelper.getDisplayMetrics but a different id.
        return (DisplayMetrics) Dispatcher.invokeObject(547612759, target);
    }

    public static void setStringPair(Object target, String first, String second) {
        Dispatcher.invokeVoid(-364771553, target, first, second);
    }
}
