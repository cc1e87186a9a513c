/*
 * Two instance forwarders to Dispatcher, one returning nothing and one casting its result to
 * Bundle.
 */
package ui.lifecycle;

import android.os.Bundle;

import app.core.Dispatcher;

public final class BundleHelper {
    public static void hide(Object target) {
        Dispatcher.invokeVoid(-622339582, target);
    }

    public static Bundle getBundle(Object target) {
        return (Bundle) Dispatcher.invokeObject(-1328335666, target);
    }
}
