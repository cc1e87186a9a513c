/*
 * Holds one copy of the opened push's bundle in a volatile field, so a reader on another thread
 * sees the latest save.
 */
package com.galvivo.push.data

import android.os.Bundle

/** The opened push's payload, kept in memory for the game activity that the tap starts. */
object CachedPushActiveAppData {
    @Volatile
    var data: Bundle? = null
        private set

    fun save(bundle: Bundle) {
        // The copy keeps later puts into the caller's bundle out of data.
        data = Bundle(bundle)
    }
}
