package ui.bridge;

import android.os.Bundle;

import app.core.Dispatcher;

import org.json.JSONObject;

/**
 * Each method hands its arguments unchanged to Dispatcher with a fixed constant. The constant is
 * the only thing that tells methods with the same signature apart.
 */
public final class JsonBundleHelper {
    public static JSONObject getClickedTime(Object target) {
        // If Dispatcher returns another type, this cast throws ClassCastException. A null result
        // passes through.
        return (JSONObject) Dispatcher.invokeObject(1194801067, target);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        Dispatcher.invokeVoid(-1251366230, target, state);
    }

    /**
     * Takes the same arguments as setVisibility and differs only in the constant, so calling one in
     * place of the other changes the call.
     */
    public static void setIntValueAlt(Object target, int value) {
        Dispatcher.invokeVoid(837021244, target, value);
    }

    public static void setVisibility(Object target, int visibility) {
        Dispatcher.invokeVoid(-341770341, target, visibility);
    }
}
