/*
 * Keeps its data in one private SharedPreferences file; clearAllMsgs empties that whole file at
 * once, and apply writes the change to disk in the background.
 */
package com.galvivo.push

import android.content.Context

/** The message lists of stacked notifications, stored per notice id. */
object MsgsOfNoticeID {
    private const val PREFS = "hive_push_msgs"

    fun clearAllMsgs(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
