/*
 * Four instance-style forwarders to Dispatcher, each tied to its own fixed id, with getWindow
 * casting the result to Window and the others returning an int or nothing.
 */
package ui.bridge;

import android.view.Window;

import app.core.Dispatcher;

public final class WindowHelper {
    public static void setStringPair(Object target, String first, String second) {
        Dispatcher.invokeVoid(555357022, target, first, second);
    }

    public static void setTheme(Object target, int resId) {
        Dispatcher.invokeVoid(-1376739560, target, resId);
    }

    public static Window getWindow(Object target) {
        return (Window) Dispatcher.invokeObject(-1857114972, target);
    }

    public static int hashCodeOf(Object target) {
        return Dispatcher.invokeInt(-493757813, target);
    }
}
