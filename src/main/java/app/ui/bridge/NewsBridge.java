/*
 * Forwards getData and MenuListener.setClickedTime through Dispatcher. The Object result of
 * getData is cast back to NewsV2Activity.Data, and null stays null.
 */
package app.ui.bridge;

import com.galvivo.promotion.ui.news.NewsV2Activity;

import app.core.Dispatcher;

import org.json.JSONObject;

public final class NewsBridge {
    public static NewsV2Activity.Data getData(Object target) {
        return (NewsV2Activity.Data) Dispatcher.invokeObject(-1839340467, target);
    }

    public static void setClickedTime(Object target, JSONObject clickedTime) {
        Dispatcher.invokeVoid(1278577577, target, clickedTime);
    }
}
