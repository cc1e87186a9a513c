/*
 * Each method hands a target and its remaining arguments to Dispatcher under a fixed id.
 * getStyleId returns Dispatcher's int directly, and the rest return nothing.
 */
package ui.controller;

import android.content.Context;
import android.view.View;

import app.core.Dispatcher;

public final class ContextViewHelper {
    public static int getStyleId(Object target, Context context, String name) {
        return Dispatcher.invokeInt(1067083327, target, context, name);
    }

    public static void onCreateCallback(Object target) {
        // No lifecycle state is held here, so the order of calls is left to the caller.
        Dispatcher.invokeVoid(565476960, target);
    }

    public static void logEvent(Object target, String tag, String message) {
        Dispatcher.invokeVoid(-2035726977, target, tag, message);
    }

    public static void setSystemUiVisibility(Object target, View view) {
        Dispatcher.invokeVoid(613444147, target, view);
    }
}
