/*
 * Forwards to Dispatcher's instance invoke methods, one fixed id per wrapper, passing the target
 * first and casting object results to String, ActionBar or HiveUiOrientationHelper.
 */
package ui.controller;

import androidx.appcompat.app.ActionBar;

import com.galvivo.ui.common.controller.HiveUiOrientationHelper;

import app.core.Dispatcher;

public final class ActionBarHelper {
    public static String getString(Object target, String key) {
        return (String) Dispatcher.invokeObject(848237140, target, key);
    }

    public static boolean isRecreated(Object target) {
        // Returns Dispatcher's boolean unchanged; the wrapper itself reads no recreation state.
        return Dispatcher.invokeBoolean(-1198384240, target);
    }

    public static ActionBar getActionBar(Object target) {
        return (ActionBar) Dispatcher.invokeObject(-120383878, target);
    }

    public static HiveUiOrientationHelper getOrientationHelper(Object target) {
        return (HiveUiOrientationHelper) Dispatcher.invokeObject(-1003889780, target);
    }

    public static void setString(Object target, String value) {
        // Hands the value on as given, null included; no check is made here.
        Dispatcher.invokeVoid(-1409686491, target, value);
    }

    public static void onStopCallback(Object target) {
        Dispatcher.invokeVoid(385167090, target);
    }
}
