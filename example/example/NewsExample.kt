/*
 * Publishes two news menus to PromotionNewsServer: a native banner menu with one PNG banner, and a
 * webview menu with a page URL. It then opens the news screen through showNews and prints what
 * NewsV2Activity shows. That covers each tab's text and selection, the downloaded banner list, and
 * whether the visible page is a web fragment or a banner fragment.
 */
package example

import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringTableA
import app.strings.StringTableC
import com.galvivo.promotion.R
import com.galvivo.promotion.ui.news.NewsV2Activity
import com.galvivo.promotion.ui.news.NewsV2BannerFragment
import com.galvivo.promotion.ui.news.NewsV2WebFragment
import com.galvivo.promotion.ui.news.showNews
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promotionserver.PromotionNewsServer
import java.io.ByteArrayOutputStream

/** Opens the news screen with the stand-in promotion server's news and prints its tabs and page. */
@RunWith(RobolectricTestRunner::class)
class NewsExample {
    @Test
    fun openNews() {
        // Clearing first keeps menus published earlier in the same process out of this screen.
        PromotionNewsServer.clear()
        PromotionNewsServer.publishMenu(1, "Events", "eventType", "native", "banner", null)
        // An 8 by 4 ARGB bitmap compressed to PNG gives real image bytes for the banner. The
        // quality value 100 has no effect on lossless PNG.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PromotionNewsServer.publishBanner(1, 11, "https://example.invalid/event.png", "https://example.invalid/event", image.toByteArray())
        // Unlike menu 1, this menu passes null where menu 1 had "banner" and gives a URL last,
        // matching its webview kind.
        PromotionNewsServer.publishMenu(2, "Notices", StringTableA.lookupTextY(), "webview", null, "https://example.invalid/notices")

        val app = RuntimeEnvironment.getApplication()
        // The start that showNews requests is picked up from the shadow application and built with
        // setup on the next line.
        showNews(app, StringTableC.lookupTextAp())
        val activity = Robolectric.buildActivity(NewsV2Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Idling lets work that setup posted to the main thread run before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<RecyclerView>(R.id.tabList)
        for (i in 0 until tabs.childCount) {
            // Each tab child is cast to TextView, so any other child type fails here.
            val tab = tabs.getChildAt(i) as TextView
            println("tab $i: ${tab.text}${if (tab.isSelected) " (selected)" else ""}")
        }
        println("banner images: ${NewsV2Activity.downloadBannerList}")
        // single throws unless exactly one fragment is visible, so the when only ever sees the
        // page currently shown.
        val page = activity.supportFragmentManager.fragments.single { it.isVisible }
        when (page) {
            is NewsV2WebFragment -> println("page ${activity.pageIndex}: web page ${(page.view as android.webkit.WebView).url}")
            is NewsV2BannerFragment -> println("page ${activity.pageIndex}: banner list")
        }
    }
}
