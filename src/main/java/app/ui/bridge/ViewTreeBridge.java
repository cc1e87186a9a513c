/*
 * Dispatches three calls: a view's ViewTreeObserver, Uri.parse as a static call with no receiver,
 * and a SparseArray lookup by key. Each result is cast back from Object where the type is known.
 */
package app.ui.bridge;

import android.net.Uri;
import android.view.ViewTreeObserver;

import app.core.Dispatcher;

public final class ViewTreeBridge {
    public static ViewTreeObserver getViewTreeObserver(Object target) {
        return (ViewTreeObserver) Dispatcher.invokeObject(1472336357, target);
    }

    public static Uri parseUri(String url) {
        return (Uri) Dispatcher.invokeStaticObject(200546575, url);
    }

    public static Object getItemAt(Object target, int index) {
        return Dispatcher.invokeObject(1838341479, target, index);
    }
}
