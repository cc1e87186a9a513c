/*
 * Nine forwarders to Dispatcher, each with its own fixed id. applyConfiguration and
 * equalsCharSequence take the static path, and the other seven pass a target object first. Object
 * results are cast to NewsV2Activity.Data, Bundle or String, and no state is kept between calls.
 */
package ui.lifecycle;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.galvivo.promotion.ui.news.NewsV2Activity;

import app.core.Dispatcher;

public final class NewsActivityHelper {
    public static void applyConfiguration(Activity activity, Configuration configuration) {
        Dispatcher.invokeStaticVoid(-1430075204, activity, configuration);
    }

    public static boolean equalsCharSequence(CharSequence first, CharSequence second) {
        return Dispatcher.invokeStaticBoolean(-1806515514, first, second);
    }

    public static boolean setLongValue(Object target, int key, long value) {
        // Returns the boolean Dispatcher gives back; key and value are passed unchanged.
        return Dispatcher.invokeBoolean(1428160793, target, key, value);
    }

    public static NewsV2Activity.Data getNewsData(Object target) {
        return (NewsV2Activity.Data) Dispatcher.invokeObject(481459702, target);
    }

    public static Bundle getBundle(Object target, String key) {
        return (Bundle) Dispatcher.invokeObject(275961109, target, key);
    }

    public static void setStringPair(Object target, String first, String second) {
        Dispatcher.invokeVoid(-1110143719, target, first, second);
    }

    public static String getString(Object target, String key) {
        return (String) Dispatcher.invokeObject(-33454954, target, key);
    }

    public static boolean onBackPressed(Object target) {
        // The boolean from Dispatcher is returned as is.
        return Dispatcher.invokeBoolean(1490814511, target);
    }

    public static void onCreate(Object target, Activity activity, Bundle bundle) {
        // activity and bundle follow target in the argument order Dispatcher receives.
        Dispatcher.invokeVoid(30986702, target, activity, bundle);
    }
}
