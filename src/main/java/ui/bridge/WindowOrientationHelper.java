/*
 * Each method passes its target to Dispatcher under a fixed id, with one more argument for
 * setOrientation and hideSystemUI. getThrowable alone uses the static invoke path.
 */
package ui.bridge;

import android.view.Window;

import com.galvivo.core.configuration.HiveOrientation;

import app.core.Dispatcher;

public final class WindowOrientationHelper {
    public static void setOrientation(Object target, int orientation) {
        Dispatcher.invokeVoid(1898240467, target, orientation);
    }

    public static HiveOrientation getHiveOrientation(Object target) {
        return (HiveOrientation) Dispatcher.invokeObject(720836056, target);
    }

    public static void hideSystemUI(Object target, Window window) {
        Dispatcher.invokeVoid(-60841059, target, window);
    }

    public static Throwable getThrowable(Object target) {
        return (Throwable) Dispatcher.invokeStaticObject(1893746491, target);
    }

    public static Window getWindow(Object target) {
        // Same signature as WindowHelper.getWindow but a different id, so the two are not
        // interchangeable.
        return (Window) Dispatcher.invokeObject(766680026, target);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(1163889003, target);
    }
}
