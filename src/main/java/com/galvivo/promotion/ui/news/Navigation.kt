package com.galvivo.promotion.ui.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The news screen's menus, one tab each, in the order the promotion server sent them. */
class Navigation(val menuList: ArrayList<Menu>?) {
    /** A tab. [id] keys its banner list in NewsV2Activity.bannerLists. */
    @Parcelize
    data class Menu(val id: Int, val title: String?, val promotionType: String?, val contents: Contents?) : Parcelable

    /** What a tab shows: [area] "native" with [accept] "banner" (a banner list) or "webview" (the page at [url]). */
    @Parcelize
    data class Contents(val area: String?, val accept: String?, val url: String?) : Parcelable
}
