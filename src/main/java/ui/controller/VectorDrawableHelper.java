/*
 * Forwards to Dispatcher under fixed ids. getVectorDrawable and getObject use the static path, and
 * the other three pass a target through the instance path.
 */
package ui.controller;

import android.content.Context;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.core.Dispatcher;

public final class VectorDrawableHelper {
    public static AnimatedVectorDrawableCompat getVectorDrawable(Context context, int resId) {
        // Casts to AnimatedVectorDrawableCompat; a null result passes through the cast unchanged.
        return (AnimatedVectorDrawableCompat) Dispatcher.invokeStaticObject(-74533864, context, resId);
    }

    public static void start(Object target) {
        Dispatcher.invokeVoid(-1956837023, target);
    }

    public static Object getObject(Object target) {
        return Dispatcher.invokeStaticObject(872056168, target);
    }

    public static int getInt(Object target, String key, int defaultValue) {
        // defaultValue goes to Dispatcher along with key; this wrapper does not apply it.
        return Dispatcher.invokeInt(1200352584, target, key, defaultValue);
    }

    public static Object getObjectAt(Object target, int index) {
        return Dispatcher.invokeObject(-430269338, target, index);
    }
}
