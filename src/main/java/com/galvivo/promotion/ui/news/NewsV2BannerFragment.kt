/*
 * Builds a banner tab's page in code: a vertical list of image views inside a ScrollView, one per
 * banner of the tab's menu. Banners come from the constructor or, when the system recreates the
 * fragment through the empty constructor, from NewsV2Activity.bannerLists. Images prefer the file
 * showNews cached for the banner.
 */
package com.galvivo.promotion.ui.news

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import com.galvivo.promotion.R
import com.galvivo.ui.Util

/** A native banner tab: its banners one below another; a tap goes to the button listener. */
class NewsV2BannerFragment() : NewsV2Fragment() {
    /**
     * Not kept in the arguments, so it is null after recreation.
     */
    private var bannerList: ArrayList<BannerList.Banner>? = null

    /**
     * Only the menu goes into the arguments, since Banner is not Parcelable.
     */
    constructor(menu: Navigation.Menu, bannerList: ArrayList<BannerList.Banner>?) : this() {
        arguments = arguments(menu)
        this.bannerList = bannerList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A restored page has only its menu: the banners are read from the news data again.
        val banners = bannerList ?: NewsV2Activity.bannerLists[menu.id]?.bannerList
        // Stored so that a later onCreateView on the same instance reuses this list.
        bannerList = banners

        // A menu with no banners gives an empty scrolling page.
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        banners?.forEach { banner ->
            val image = AppCompatImageView(context).apply {
                adjustViewBounds = true
                // An 80 dp floor keeps each banner visible and tappable even before or without an
                // image.
                minimumHeight = Util.convertDpToPx(context, 80).toInt()
                setBackgroundResource(R.color.news_banner_background)
                // Tries the file path cached under the banner's id, then the server's imageUrl,
                // then an empty uri.
                setImageURI(Uri.parse(NewsV2Activity.downloadBannerList[banner.id] ?: banner.imageUrl ?: ""))
                // The listener is read at tap time, so one set after the page was built still gets
                // the tap; with none set, a tap does nothing.
                setOnClickListener { NewsV2Activity.buttonClickedListener?.onBanner(banner) }
            }
            list.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // The ScrollView holds the one LinearLayout, the single child it allows.
        return ScrollView(context).apply { addView(list) }
    }
}
