package com.galvivo.ui

import android.content.Context

/** Finds the SDK's resources by name. */
object Resource {
    /** The style named [name] in the app's package; 0 when there is no name or no such style. */
    fun getHiveStyleId(context: Context, name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, "style", context.packageName)
    }
}
