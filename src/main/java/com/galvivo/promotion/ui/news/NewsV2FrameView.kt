/*
 * A NewsV2View typed FrameView; the full constructor opens its page at once, while the
 * one-argument constructor leaves it empty until open or onRestoreInstanceState runs.
 */
package com.galvivo.promotion.ui.news

import android.content.Context
import org.json.JSONObject

/** A page laid over the news content, below the tabs. */
class NewsV2FrameView(context: Context) : NewsV2View(context) {
    override val viewType: ViewType get() = ViewType.FrameView

    /**
     * forced comes from the caller here, unlike the full-screen view, which always opens with
     * false.
     */
    constructor(context: Context, forced: Boolean, url: String, basePostData: JSONObject?, showBackButton: Boolean) : this(context) {
        open(forced, url, basePostData, showBackButton)
    }
}
