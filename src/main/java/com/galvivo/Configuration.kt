package com.galvivo

import android.content.Context
import com.galvivo.core.HiveCoreInitializer

/** The SDK's public settings, backed by com.galvivo.core.Configuration. */
object Configuration {
    /** Sets the SDK's context, for example in a process that a notification tap started. */
    @JvmStatic
    fun setContext(context: Context) {
        HiveCoreInitializer.initContext = context.applicationContext ?: context
    }
}
