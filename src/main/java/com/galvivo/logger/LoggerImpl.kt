/*
 * Splits warnings into two channels over Logger.w: wL prints only when the app whose context is
 * set in HiveCoreInitializer is debuggable, wR always prints.
 */
package com.galvivo.logger

import android.content.pm.ApplicationInfo
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.core.Logger

/** The SDK's two log channels: local (debuggable apps only) and release (always printed). */
object LoggerImpl {
    fun wL(tag: String, msg: String) {
        // Until the context is set, flags is 0, so local lines are dropped.
        val flags = HiveCoreInitializer.initContext?.applicationInfo?.flags ?: 0
        if (flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Logger.w(tag, msg)
    }

    fun wR(tag: String, msg: String) {
        Logger.w(tag, msg)
    }
}
