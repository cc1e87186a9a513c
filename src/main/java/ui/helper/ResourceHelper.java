/*
 * Static forwarders that pass an untyped target, with a name or a
 * HiveAnimationButton.OnClickedListener, to Dispatcher under fixed ids. The string result is cast,
 * so null passes through.
 */
package ui.helper;

import com.galvivo.ui.view.HiveAnimationButton;

import app.core.Dispatcher;

public final class ResourceHelper {
    public static String getString(Object target, String name) {
        return (String) Dispatcher.invokeObject(643738117, target, name);
    }

    public static void setOnClickedListener(Object target, HiveAnimationButton.OnClickedListener listener) {
        Dispatcher.invokeVoid(1516668769, target, listener);
    }
}
