/*
 * Forwards a target, an activity and a new Configuration to Dispatcher under one fixed id; nothing
 * is returned.
 */
package support;

import android.app.Activity;
import android.content.res.Configuration;

import app.core.Dispatcher;

public final class TextChecks {
    public static void dispatchConfigurationChanged(Object target, Activity activity, Configuration configuration) {
        Dispatcher.invokeVoid(716616750, target, activity, configuration);
    }
}
