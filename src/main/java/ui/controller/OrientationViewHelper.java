/*
 * Five forwarders to Dispatcher's instance invoke methods under fixed ids. Each takes only the
 * target and returns a cast object, an int or nothing.
 */
package ui.controller;

import android.view.View;

import com.galvivo.ui.common.controller.HiveUiOrientationHelper;

import app.core.Dispatcher;

public final class OrientationViewHelper {
    public static HiveUiOrientationHelper getOrientationHelper(Object target) {
        return (HiveUiOrientationHelper) Dispatcher.invokeObject(60895526, target);
    }

    public static String getPromotionType(Object target) {
        return (String) Dispatcher.invokeObject(-701843973, target);
    }

    public static int hashCodeOf(Object target) {
        // The value is whatever Dispatcher returns; target.hashCode() is not called here.
        return Dispatcher.invokeInt(1863392003, target);
    }

    public static void onDestroyCallback(Object target) {
        Dispatcher.invokeVoid(2031546914, target);
    }

    public static View getView(Object target) {
        return (View) Dispatcher.invokeObject(-879053622, target);
    }
}
