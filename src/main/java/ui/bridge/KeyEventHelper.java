/*
 * Thin forwarders that pass a target object, plus any extra arguments, to Dispatcher under one
 * fixed id per method. Only recreateActivity goes through the static invoke path and takes an
 * Activity rather than an Object.
 */
package ui.bridge;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.core.Dispatcher;

public final class KeyEventHelper {
    public static void logWarning(Object target, String tag, String message) {
        Dispatcher.invokeVoid(1473062787, target, tag, message);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(571362064, target);
    }

    public static boolean dispatchKeyEvent(Object target, int keyCode, KeyEvent event) {
        // The boolean comes straight from Dispatcher; this wrapper adds no handling of keyCode or
        // event.
        return Dispatcher.invokeBoolean(-1813947167, target, keyCode, event);
    }

    public static View getViewById(Object target, int id) {
        return (View) Dispatcher.invokeObject(-2046741017, target, id);
    }

    public static void recreateActivity(Activity activity) {
        Dispatcher.invokeStaticVoid(-1659844948, activity);
    }

    public static void setOrientation(Object target, int orientation) {
        Dispatcher.invokeVoid(-1190986434, target, orientation);
    }

    public static void finish(Object target) {
        Dispatcher.invokeVoid(-2032340385, target);
    }

    public static void unlock(Object target) {
        Dispatcher.invokeVoid(-746598287, target);
    }
}
