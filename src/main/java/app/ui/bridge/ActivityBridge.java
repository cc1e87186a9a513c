/*
 * Typed wrappers that send getIntent and Navigation.getMenuList through Dispatcher under fixed ids
 * and cast the returned Object back to the expected type.
 */
package app.ui.bridge;

import android.content.Intent;

import com.galvivo.promotion.ui.news.Navigation;

import app.core.Dispatcher;

import java.util.ArrayList;

public final class ActivityBridge {
    public static Intent getIntent(Object target) {
        return (Intent) Dispatcher.invokeObject(1516155975, target);
    }

    /**
     * The cast is unchecked, so only the outer list type is verified at runtime; a wrong element
     * type fails later, where an element is used.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Navigation.Menu> getMenuList(Object target) {
        return (ArrayList<Navigation.Menu>) Dispatcher.invokeObject(-1024811954, target);
    }
}
