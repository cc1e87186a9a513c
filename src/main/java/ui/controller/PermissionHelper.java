/*
 * Three forwarders to Dispatcher. requestActivity uses the static path with an Activity, while the
 * others pass a target object first.
 */
package ui.controller;

import android.app.Activity;

import app.core.Dispatcher;

public final class PermissionHelper {
    public static String getString(Object target) {
        return (String) Dispatcher.invokeObject(-1888240185, target);
    }

    public static void requestActivity(Activity activity) {
        Dispatcher.invokeStaticVoid(-1147415802, activity);
    }

    public static void requestPermissions(Object target, String[] permissions, int requestCode) {
        // requestCode is forwarded unchanged; no check on it is made here.
        Dispatcher.invokeVoid(-355309960, target, permissions, requestCode);
    }
}
