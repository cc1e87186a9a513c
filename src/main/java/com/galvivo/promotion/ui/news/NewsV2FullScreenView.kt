/*
 * A full-screen NewsV2View that opens its page as soon as it is built and, once attached, asks its
 * host to lock the screen orientation.
 */
package com.galvivo.promotion.ui.news

import android.content.Context
import android.content.pm.ActivityInfo
import com.galvivo.ui.common.controller.HiveUiOrientationController
import org.json.JSONObject

/** A page over the whole news screen; "portrait" or "landscape" locks the screen while it shows. */
class NewsV2FullScreenView(
    context: Context,
    url: String,
    basePostData: JSONObject?,
    showBackButton: Boolean,
    val orientation: String
) : NewsV2View(context) {
    override val viewType: ViewType get() = ViewType.FullScreenView

    init {
        // The base init has already built and set up the WebView, so loading here reaches a ready
        // view.
        open(false, url, basePostData, showBackButton)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a context that is a HiveUiOrientationController can lock; a plain ContextWrapper,
        // such as the one HiveContext.wrap returns, is not one, and then nothing is locked.
        val controller = context as? HiveUiOrientationController ?: return
        // Matching is case-sensitive; any other value, such as "all" or "", leaves the orientation
        // as it is.
        when (orientation) {
            "portrait" -> controller.lockOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            "landscape" -> controller.lockOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        }
    }
}
