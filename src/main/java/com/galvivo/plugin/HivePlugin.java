/*
 * Bridges a game engine to the SDK through JSON strings. callNative parses a call, finds a public
 * method by the call's "method" name on the plugin package's Configuration class and runs it on
 * the single instance built with the engine's callback, returning the handler's text.
 * createResponse builds the JSON reply handlers send back, carrying the call's method and handler
 * names. The constructor must run before any call, since it sets the SDK context and builds that
 * instance.
 */
package com.galvivo.plugin;

import android.content.Context;

import com.galvivo.ResultAPI;
import com.galvivo.core.Logger;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the game engine calls the plugin. A call is a JSON object: "method" names the handler, the
 * handler's own keys sit beside it, and "handler" names the engine object that takes an asynchronous
 * answer.
 */
public class HivePlugin {

    private static final String KEY_METHOD = "method";
    private static final String KEY_HANDLER = "handler";

    /**
     * Unqualified Configuration here is the plugin package's own class, not
     * com.galvivo.Configuration.
     */
    private final Configuration configuration;

    /** Created by the engine host, which hands in its context (its activity) for the SDK. */
    public HivePlugin(Context context, ICallEngine callEngine) {
        // Sets the SDK context first, before the plugin's Configuration is built.
        com.galvivo.Configuration.setContext(context);
        this.configuration = new Configuration(callEngine);
    }

    /**
     * Runs the handler the call names and returns its answer; "" if the call fails. The handler's
     * first argument is the engine's callback object if the call names one, else the method name.
     */
    public String callNative(String call) {
        try {
            JSONObject param = new JSONObject(call);
            String method = param.getString(KEY_METHOD);
            // getMethod finds only public methods, inherited ones included, taking exactly
            // (String, JSONObject); an unknown name throws NoSuchMethodException and the call
            // returns "".
            Method handler = Configuration.class.getMethod(method, String.class, JSONObject.class);
            // Example: {"method":"m","handler":"H"} runs m("H", param); without "handler" the
            // first argument is "m". A non-String return fails the cast and gives "", while a null
            // return gives null.
            return (String) handler.invoke(configuration, param.optString(KEY_HANDLER, method), param);
        } catch (Exception e) {
            // An exception thrown inside the handler arrives wrapped in InvocationTargetException,
            // so its cause is logged to show the real error.
            Logger.w("HivePlugin", "call failed: " + call + " " + (e.getCause() != null ? e.getCause() : e));
            return "";
        }
    }

    /** A response carrying the call's method and handler, and the result when there is one. */
    public static JSONObject createResponse(ResultAPI resultAPI, JSONObject jsonParam) {
        JSONObject response = new JSONObject();
        try {
            // putOpt skips null values, so a call without "handler" gives a response without it.
            response.putOpt(KEY_METHOD, jsonParam.opt(KEY_METHOD));
            response.putOpt(KEY_HANDLER, jsonParam.opt(KEY_HANDLER));
            // With a null resultAPI the response has only method and handler.
            if (resultAPI != null) {
                response.put("resultAPI", resultAPI.toJSONObject());
            }
        } catch (JSONException e) {
        }
        // After a JSONException the response keeps whatever keys were already added.
        return response;
    }
}
