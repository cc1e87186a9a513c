/*
 * Static slot, reachable from Java through @JvmStatic, that holds one Activity reference for any
 * caller to read or replace.
 */
package com.galvivo

import android.app.Activity

/** The game's activities as the SDK sees them. */
class HiveActivity {
    companion object {
        /** The game activity most recently in front; null until one is known. */
        @JvmStatic
        var recentActivity: Activity? = null
    }
}
