/*
 * Opens a url with whatever app on the device handles ACTION_VIEW for it; a null context does
 * nothing.
 */
package com.galvivo.platformhelper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvivo.core.startActivityCatching

/** Opens a page for the SDK in a browser of the device. */
object InAppBrowser {
    interface InAppBrowserListener {
        fun onClosed() {}
    }

    fun show(context: Context?, data: InAppBrowserData, listener: InAppBrowserListener) {
        context ?: return
        // NEW_TASK lets a context that is not an activity start it; with no app to view the url,
        // startActivityCatching logs the failure.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivityCatching(intent)
    }
}
