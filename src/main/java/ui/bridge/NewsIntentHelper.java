/*
 * Forwards each call, with its target and arguments, to Dispatcher under a fixed id and casts any
 * returned Object to the declared type, such as View, Intent or NewsV2Activity.Data.
 */
package ui.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvivo.promotion.ui.news.NewsV2Activity;

import app.core.Dispatcher;

public final class NewsIntentHelper {
    public static View getViewById(Object target, int id) {
        return (View) Dispatcher.invokeObject(-894714593, target, id);
    }

    public static NewsV2Activity.Data getNewsData(Object target) {
        return (NewsV2Activity.Data) Dispatcher.invokeObject(1986039146, target);
    }

    public static void startActivity(Object target) {
        Dispatcher.invokeVoid(132250653, target);
    }

    public static Intent createIntent(Object target, Bundle bundle) {
        // The bundle goes to Dispatcher as given; this method builds nothing itself.
        return (Intent) Dispatcher.invokeObject(175951515, target, bundle);
    }

    public static void reportEvent(Object target, String tag, String message) {
        Dispatcher.invokeVoid(-441485954, target, tag, message);
    }
}
