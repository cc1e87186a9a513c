/*
 * Looks up resource ids by name with getIdentifier, in the package of the given context; getString
 * uses the package of HiveCoreInitializer.initContext. When a name is not found, each method
 * returns a fallback instead of failing.
 */
package com.galvivo.ui

import android.content.Context
import com.galvivo.core.HiveCoreInitializer

/** Finds the SDK's resources by name. */
object Resource {
    /** The style named [name] in the app's package; 0 when there is no name or no such style. */
    fun getHiveStyleId(context: Context, name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        // getIdentifier returns 0 when no style has that name, so both miss cases give 0.
        return context.resources.getIdentifier(name, "style", context.packageName)
    }

    /**
     * The drawable named [name]; without one, a plain animated-vector placeholder, so a caller that
     * animates the drawable still gets one.
     */
    fun getDrawableId(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        // Example: a missing "hive_btn" gives the placeholder's id, so the result is never 0.
        return if (id != 0) id else R.drawable.hive_placeholder_animated
    }

    /** The string named [name], read through the SDK's context; "" when there is none. */
    fun getString(name: String): String {
        // Until initContext is set, every lookup returns "".
        val context = HiveCoreInitializer.initContext ?: return ""
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }
}
