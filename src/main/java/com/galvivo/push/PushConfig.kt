/*
 * Holds push state in one private SharedPreferences file. saveReceivedPush writes an opened push's
 * payload as JSON text, and resetNewsInfo removes the news entry. Both write with apply, so the
 * change shows in memory at once and reaches disk later.
 */
package com.galvivo.push

import android.content.Context
import android.os.Bundle
import org.json.JSONObject

/** The push state kept on the device: the last opened push and the new-arrival (news) state. */
object PushConfig {
    private const val PREFS = "hive_push"
    private const val RECEIVED_PUSH = "received_push"
    private const val NEWS_INFO = "news_info"

    /** Keeps the opened push's payload, as JSON, for the game to read later. */
    fun saveReceivedPush(context: Context, bundle: Bundle) {
        val json = JSONObject()
        // Each bundle key becomes a JSON field holding its value as JSONObject.wrap converts it.
        @Suppress("DEPRECATION")
        for (key in bundle.keySet()) json.put(key, JSONObject.wrap(bundle.get(key)))
        // The new text replaces any push saved earlier under the same key.
        prefs(context).edit().putString(RECEIVED_PUSH, json.toString()).apply()
    }

    /** Clears the stored new-arrival state. */
    fun resetNewsInfo(context: Context) {
        prefs(context).edit().remove(NEWS_INFO).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
