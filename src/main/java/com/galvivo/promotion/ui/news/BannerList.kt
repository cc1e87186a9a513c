/*
 * A menu's banner list, possibly null, of banners that each carry an id, an image url and a link.
 */
package com.galvivo.promotion.ui.news

/** The banners of one native banner menu. */
class BannerList(val bannerList: ArrayList<Banner>?) {
    data class Banner(val id: Int, val imageUrl: String?, val link: String?)
}
