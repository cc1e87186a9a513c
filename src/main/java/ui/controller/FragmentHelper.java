/*
 * Eight forwarders that pass a target and any extra arguments to Dispatcher under fixed ids,
 * casting object results to FragmentTransaction, Resources, ArrayList or NewsV2Activity.Data. The
 * class holds no fields, so each call stands alone.
 */
package ui.controller;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvivo.promotion.ui.news.NewsV2Activity;

import app.core.Dispatcher;

import java.util.ArrayList;

public final class FragmentHelper {
    public static FragmentTransaction show(Object target, Fragment fragment) {
        // Returns whatever transaction Dispatcher hands back; this method does not commit it.
        return (FragmentTransaction) Dispatcher.invokeObject(-991700962, target, fragment);
    }

    public static Resources getResources(Object target) {
        return (Resources) Dispatcher.invokeObject(855476826, target);
    }

    public static void setIntent(Object target, Intent intent) {
        Dispatcher.invokeVoid(-391113157, target, intent);
    }

    public static ArrayList getMenuList(Object target) {
        // The result is a raw ArrayList, so element types are unchecked and callers must cast each
        // item.
        return (ArrayList) Dispatcher.invokeObject(346858947, target);
    }

    public static void logEvent(Object target, String tag, String message) {
        Dispatcher.invokeVoid(-886724658, target, tag, message);
    }

    public static Object getObjectAt(Object target, int index) {
        // Returns the Object uncast; index is passed unchanged, with no bounds check in this
        // method.
        return Dispatcher.invokeObject(858001717, target, index);
    }

    public static void setConfiguration(Object target, Configuration configuration) {
        Dispatcher.invokeVoid(-2029174337, target, configuration);
    }

    public static NewsV2Activity.Data getNewsData(Object target) {
        return (NewsV2Activity.Data) Dispatcher.invokeObject(389265226, target);
    }
}
