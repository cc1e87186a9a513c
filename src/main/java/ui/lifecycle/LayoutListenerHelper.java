/*
 * Six instance forwarders that hand a target, plus any further arguments, to Dispatcher under
 * fixed ids. Only getOrientationHelper returns a value, which it casts to HiveUiOrientationHelper.
 */
package ui.lifecycle;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.galvivo.ui.common.controller.HiveUiOrientationHelper;

import app.core.Dispatcher;

public final class LayoutListenerHelper {
    public static void setLifecycleFlag(Object target, boolean value) {
        Dispatcher.invokeVoid(767122419, target, value);
    }

    public static void setContext(Object target, Context context) {
        Dispatcher.invokeVoid(-1440504086, target, context);
    }

    public static void setLayoutListener(Object target, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener object is passed on as given; this method neither registers nor removes it.
        Dispatcher.invokeVoid(731325714, target, listener);
    }

    public static HiveUiOrientationHelper getOrientationHelper(Object target) {
        return (HiveUiOrientationHelper) Dispatcher.invokeObject(-418914801, target);
    }

    public static void logWarning(Object target, String tag, String message) {
        Dispatcher.invokeVoid(1608286930, target, tag, message);
    }

    public static void lockOrientation(Object target, int orientation) {
        // orientation is forwarded as a raw int, with no range check here.
        Dispatcher.invokeVoid(265853037, target, orientation);
    }
}
