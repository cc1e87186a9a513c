/*
 * Two instance forwarders that set values on a target, and two static ones that return
 * Dispatcher's boolean for text arguments, each under a fixed id.
 */
package ui.lifecycle;

import com.galvivo.ui.common.controller.HiveUiOrientationHelper;

import app.core.Dispatcher;

public final class OrientationStringHelper {
    public static void setOrientationHelper(Object target, HiveUiOrientationHelper helper) {
        Dispatcher.invokeVoid(1958321847, target, helper);
    }

    public static boolean isEmpty(CharSequence text) {
        // A null text is passed on; this method does no null check of its own.
        return Dispatcher.invokeStaticBoolean(1691090491, text);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return Dispatcher.invokeStaticBoolean(490243745, first, second, ignoreCase);
    }

    public static void setString(Object target, String value) {
        Dispatcher.invokeVoid(1183477080, target, value);
    }
}
