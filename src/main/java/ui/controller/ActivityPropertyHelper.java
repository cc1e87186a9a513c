/*
 * Four forwarders to Dispatcher. Three take a target object through the instance paths, while
 * handleActivityResult takes an Activity and the full result triple through the static path.
 */
package ui.controller;

import android.app.Activity;
import android.content.Intent;

import com.galvivo.base.Property;

import app.core.Dispatcher;

public final class ActivityPropertyHelper {
    public static Property getProperty(Object target) {
        return (Property) Dispatcher.invokeObject(-90924954, target);
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        // requestCode, resultCode and intent are passed in the order received.
        Dispatcher.invokeStaticVoid(-478455878, activity, requestCode, resultCode, intent);
    }

    public static void logWarning(Object target, String message) {
        Dispatcher.invokeVoid(-2072528923, target, message);
    }

    public static boolean isEnabled(Object target) {
        return Dispatcher.invokeBoolean(-1769384538, target);
    }
}
