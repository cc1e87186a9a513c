/*
 * Passes a target to Dispatcher and casts what comes back to Resources.Theme, so null passes
 * through and another type throws.
 */
package support;

import android.content.res.Resources;

import app.core.Dispatcher;

public final class ResourcesThemeHelper {
    public static Resources.Theme getTheme(Object target) {
        return (Resources.Theme) Dispatcher.invokeObject(-1773288612, target);
    }
}
