/*
 * Loads the news from the promotion server and starts the news activity. showNews fills
 * NewsV2Activity's shared static state first (menus, banner lists, cached banner file paths and
 * post data), and the activity and its pages read it from there, so only the small Data parcel
 * travels in the intent. requestNews and requestImage are called on the caller's thread and their
 * results used directly.
 */
package com.galvivo.promotion.ui.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.strings.StringTableC
import app.strings.StringTableE
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.ui.Util
import org.json.JSONArray
import org.json.JSONObject
import promotionserver.PromotionNewsServer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Opens the news screen with the promotion server's news. [type] and [menu] choose the opening tab
 * (see NewsV2Activity.initState); a [isForced] screen hides the "don't show again" bar.
 */
fun showNews(context: Context, type: String, menu: String? = null, isForced: Boolean = false) {
    // Set only when empty, so a context set earlier is kept; the application context is stored
    // rather than the caller's.
    if (HiveCoreInitializer.initContext == null) {
        HiveCoreInitializer.initContext = context.applicationContext
    }

    val news = PromotionNewsServer.requestNews()
    // A missing "menu" array gives no tabs; a menu without a numeric "id" makes getInt throw, and
    // the exception leaves showNews before the activity starts.
    NewsV2Activity.navigation = Navigation(news.optJSONArray("menu").objects().mapTo(ArrayList()) {
        val contents = it.optJSONObject("contents")
        Navigation.Menu(it.getInt("id"), it.text("title"), it.text("promotionType"),
            contents?.let { c -> Navigation.Contents(c.text("area"), c.text("accept"), c.text("url")) })
    })
    val banners = news.optJSONObject("banner") ?: JSONObject()
    // Each key of "banner" must be a menu id in decimal, as toInt throws otherwise: {"3":[...]}
    // files those banners under menu 3.
    NewsV2Activity.bannerLists = banners.keys().asSequence().associateTo(ConcurrentHashMap()) { id ->
        id.toInt() to BannerList(banners.optJSONArray(id).objects().mapTo(ArrayList()) {
            BannerList.Banner(it.getInt("id"), it.text("imageUrl"), it.text("link"))
        })
    }
    // Each banner image the server holds is kept in the cache folder, keyed by the banner's id.
    NewsV2Activity.downloadBannerList = ConcurrentHashMap()
    // A fresh map on every call, so paths from an earlier call do not linger; banners with no
    // imageUrl, or whose image request gives null, are skipped.
    NewsV2Activity.bannerLists.values.flatMap { it.bannerList.orEmpty() }.forEach { banner ->
        val image = banner.imageUrl?.let { PromotionNewsServer.requestImage(it) } ?: return@forEach
        // A banner id shared by two menus writes one file, and the later banner wins; the stored
        // value is the file's path, which the banner page hands to setImageURI.
        NewsV2Activity.downloadBannerList[banner.id] = File(context.cacheDir, "news_banner_${banner.id}").apply { writeBytes(image) }.path
    }
    // Null when the news has no "basePostData".
    NewsV2Activity.basePostData = news.optJSONObject("basePostData")

    // Records Util.isPortrait's answer at the moment of the call.
    val data = NewsV2Activity.Data(isForced, type, menu, Util.isPortrait(context))
    val intent = Intent(context, NewsV2Activity::class.java)
        .putExtra(StringTableC.newsBundleKey(), Bundle().apply { putParcelable(StringTableE.newsDataKey(), data) })
    // Android requires NEW_TASK when an activity is started from a context that is not an
    // activity.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * A null array counts as empty; an element that is not an object makes getJSONObject throw.
 */
private fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

/**
 * An absent key or JSON null gives null, where getString would throw or return the text "null".
 */
private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)
