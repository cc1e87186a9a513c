/*
 * Seven static methods, each handing its arguments unchanged to Dispatcher with a fixed integer id
 * and returning the result typed for the caller. The class keeps no state, so calls may come in
 * any order.
 */
package ui.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import app.core.Dispatcher;

import kotlin.jvm.functions.Function1;

public final class ConfigurationHelper {
    public static int clampInt(int value, int min, int max) {
        // Returns Dispatcher's int as is; nothing here checks that min is at most max or that
        // value lies between them.
        return Dispatcher.invokeStaticInt(1869850946, value, min, max);
    }

    public static float getFloatValue(Object target, Context context, String name) {
        return Dispatcher.invokeFloat(1330078740, target, context, name);
    }

    public static void applyConfiguration(Activity activity, boolean flag, Configuration configuration) {
        Dispatcher.invokeStaticVoid(-167008014, activity, flag, configuration);
    }

    public static String getString(Object target) {
        // A null from Dispatcher passes through the cast; a non-String result throws
        // ClassCastException here.
        return (String) Dispatcher.invokeObject(16917220, target);
    }

    public static void launchIntent(Context context, Intent intent, Function1 callback) {
        Dispatcher.invokeStaticVoid(-40367188, context, intent, callback);
    }

    public static CharSequence getCharSequence(Object target, int start, int end) {
        return (CharSequence) Dispatcher.invokeObject(875241090, target, start, end);
    }

    public static DisplayMetrics getDisplayMetrics(Object target) {
        return (DisplayMetrics) Dispatcher.invokeObject(-1896329583, target);
    }
}
