/*
 * A process-wide slot for the SDK's context; showNews fills it from the application context when
 * it is still empty.
 */
package com.galvivo.core

import android.content.Context

/** Holds the SDK's context once the game, or a process started by Android, has set it. */
object HiveCoreInitializer {
    @JvmStatic
    var initContext: Context? = null

    fun isInitialized(): Boolean = initContext != null
}
