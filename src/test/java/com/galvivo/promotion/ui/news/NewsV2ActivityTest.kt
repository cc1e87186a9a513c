/*
 * Runs NewsV2Activity under Robolectric against menus and banners published to
 * PromotionNewsServer. It checks which tab and page open, and how banner, close and force taps
 * reach the static listeners. It also covers how overlay views are added and removed, and what
 * survives recreation and back presses. publishNews resets the static state before each test: core
 * context, orientation setting, server contents and listeners. open launches through showNews,
 * builds the activity from the intent it started, then drains the main looper so pages are in
 * place before assertions.
 */
package com.galvivo.promotion.ui.news

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringTableA
import app.strings.StringTableB
import app.strings.StringTableC
import app.strings.StringTableD
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.core.Scheme
import com.galvivo.core.configuration.HiveOrientation
import com.galvivo.promotion.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import promotionserver.PromotionNewsServer
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class NewsV2ActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val heard = mutableListOf<String>()

    @Before
    fun publishNews() {
        // These are static, so they are reset here to keep one test's settings from changing the
        // next.
        HiveCoreInitializer.initContext = null
        com.galvivo.core.Configuration.hiveOrientation = HiveOrientation.ALL
        PromotionNewsServer.clear()
        // Menu 7 is a native banner menu with two banners. Banner 70 has no image bytes on the
        // server and 71 gets a 4 by 3 PNG, so the page shows one empty and one filled image.
        PromotionNewsServer.publishMenu(7, "Banners", "bannerType", "native", "banner", null)
        PromotionNewsServer.publishBanner(7, 70, "https://example.invalid/a.png", "https://example.invalid/a")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PromotionNewsServer.publishBanner(7, 71, "https://example.invalid/b.png", "https://example.invalid/b", png.toByteArray())
        // Menu 8 is a web page and is the second tab, index 1.
        PromotionNewsServer.publishMenu(8, "Web", StringTableA.lookupTextY(), "webview", null, "https://example.invalid/page")
        // Every callback is recorded into heard, so tests can assert the exact events and their
        // order.
        NewsV2Activity.buttonClickedListener = object : NewsV2Activity.ButtonClickedListener {
            override fun onBanner(banner: BannerList.Banner?) { heard += "banner ${banner?.id}" }
            override fun onClose() { heard += "close" }
        }
        NewsV2Activity.forceListener = object : NewsV2Activity.ForceListener {
            override fun onClickedForceButton(type: String) { heard += "force $type" }
            override fun getSavedForceTime(type: String) = ""
        }
        // Cleared so that only a test which installs its own MenuListener receives click times.
        NewsV2Activity.menuListener = null
    }

    /**
     * showNews only starts an activity; this takes that started intent and builds the activity
     * from it, so the extras are exactly those showNews set.
     */
    private fun open(type: String = StringTableC.lookupTextAp(), menu: String? = null): ActivityController<NewsV2Activity> {
        showNews(app, type, menu)
        val controller = Robolectric.buildActivity(NewsV2Activity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        return controller
    }

    /**
     * Runs queued main-looper work, such as fragment transactions and page loads, so assertions
     * see the settled state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single fails when zero or several fragments are visible, so it also checks that only one
     * page shows at a time.
     */
    private fun NewsV2Activity.visiblePage() = supportFragmentManager.fragments.single { it.isVisible }

    private fun NewsV2Activity.tabs() = findViewById<RecyclerView>(R.id.tabList)

    /**
     * An overlay is the first child of its frame; null means the frame is empty.
     */
    private fun NewsV2Activity.overlay(id: Int) = findViewById<FrameLayout>(id).getChildAt(0) as NewsV2View?

    private fun NewsV2View.shownUrl() = shadowOf(webView).lastLoadedUrl

    @Test
    fun opensTabsAndChosenPageThenSwitchesTabAndReportsClickTimeOnPause() {
        val controller = open()
        val activity = controller.get()
        val tabs = activity.tabs()
        assertEquals(listOf("Banners", "Web"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // The data's type opens the StringTableA.lookupTextY() menu.
        assertEquals(1, activity.pageIndex)
        assertTrue(tabs.getChildAt(1).isSelected)
        assertEquals("https://example.invalid/page", shadowOf(activity.visiblePage().view as WebView).lastLoadedUrl)

        // The activity fills clickedTime through this settable property.
        val times = object : NewsV2Activity.MenuListener { override var clickedTime: JSONObject? = null }
        NewsV2Activity.menuListener = times
        tabs.getChildAt(0).performClick()
        idle()
        assertEquals(0, activity.pageIndex)
        val rows = ((activity.visiblePage() as NewsV2BannerFragment).view as ScrollView).getChildAt(0) as ViewGroup
        // Only the banner whose image the server holds shows one.
        assertNull((rows.getChildAt(0) as ImageView).drawable)
        // Width 4 comes from the 4 by 3 bitmap published for banner 71.
        assertEquals(4, ((rows.getChildAt(1) as ImageView).drawable as BitmapDrawable).bitmap.width)
        // The tap still reports banner 70 although its image is missing.
        rows.getChildAt(0).performClick()
        assertEquals(listOf("banner 70"), heard)

        // Click times are written on pause, keyed by menu id as a string, here "7" from the banner
        // tab tapped above.
        controller.pause()
        assertTrue(times.clickedTime!!.has("7"))
    }

    @Test
    fun otherTypeOpensTheDataMenu() {
        // With a type that is not the default, the menu named by the menu argument opens, here
        // "bannerType" at index 0.
        assertEquals(0, open("otherType", "bannerType").get().pageIndex)
    }

    @Test
    fun forceButtonLightsWhilePressedAndFiresOnlyWhenReleasedInside() {
        // Pressing lights the label, and moving outside dims it again. Releasing outside fires
        // nothing; releasing inside reports the force type to the listener and finishes the
        // activity.
        val activity = open().get()
        val force = activity.findViewById<View>(R.id.forceLayout)
        val label = activity.findViewById<TextView>(R.id.forceTextView)
        // Only x varies: 1 is inside the view and -5 lies left of it.
        fun touch(action: Int, x: Float) = force.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0))

        touch(MotionEvent.ACTION_DOWN, 1f)
        assertEquals(app.getColor(R.color.news_force_on), label.currentTextColor)
        touch(MotionEvent.ACTION_MOVE, -5f)
        assertEquals(app.getColor(R.color.news_force_off), label.currentTextColor)
        touch(MotionEvent.ACTION_UP, -5f)
        idle()
        assertTrue(heard.isEmpty())

        touch(MotionEvent.ACTION_DOWN, 1f)
        touch(MotionEvent.ACTION_UP, 1f)
        idle()
        assertEquals(listOf("force ${StringTableC.lookupTextAp()}"), heard)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonFinishesAndListenerHearsClose() {
        val controller = open()
        controller.get().findViewById<View>(R.id.frame_close_btn).performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        // Checked after destroy; by then the listener has heard close once and isShow is false.
        assertEquals(listOf("close"), heard)
        assertFalse(NewsV2Activity.isShow)
    }

    @Test
    fun addViewOpensEachTypeAndSchemeOverlays() {
        val activity = open().get()

        // The external browser and in-app browser types start activities with the URL as data, and
        // the in-app one adds FLAG_ACTIVITY_NEW_TASK. The full-screen and frame types add overlays
        // inside the activity instead.
        activity.addView(StringTableB.externalBrowserViewType(), "https://example.invalid/ext")
        assertEquals(Uri.parse("https://example.invalid/ext"), shadowOf(activity).nextStartedActivity.data)

        activity.addView(StringTableA.inAppBrowserViewType(), "https://example.invalid/inapp")
        val inApp = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("https://example.invalid/inapp"), inApp.data)
        assertTrue(inApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        activity.addView(StringTableD.fullScreenViewType(), "https://example.invalid/full", orientation = "landscape")
        val full = activity.overlay(R.id.fullscreen_frameLayout)!!
        assertEquals("https://example.invalid/full", full.shownUrl())
        // The orientation argument locks the activity to sensor landscape. Removing the view sets
        // currentOrientation to -99 and drops that lock.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        activity.removeFullscreenView()
        assertNull(activity.overlay(R.id.fullscreen_frameLayout))
        assertEquals(-99, activity.currentOrientation)
        assertTrue(activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)

        // The scheme carries type, a URL-encoded url and back_button. The url is decoded before
        // loading, and back_button=n hides the overlay's second child.
        activity.addView(Scheme("hivenews://open?type=${StringTableB.frameViewType()}&url=https%3A%2F%2Fexample.invalid%2Fa%20b&back_button=n"))
        val frame = activity.overlay(R.id.frameLayout_frameLayout)!!
        assertEquals(NewsV2View.ViewType.FrameView, frame.viewType)
        assertEquals("https://example.invalid/a b", frame.shownUrl())
        assertEquals(View.GONE, frame.getChildAt(1).visibility)
    }

    @Test
    fun showOfferwallSwitchesToItsTabOnlyWhenThereIsOne() {
        // With no offerwall menu, showOfferwall returns false. With one of type fixed_offerwall,
        // it returns true, selects that tab, loads its page and removes the open frame overlay.
        assertFalse(open().get().showOfferwall())

        PromotionNewsServer.publishMenu(9, "Offers", "fixed_offerwall", "webview", null, "https://example.invalid/offers")
        val activity = open().get()
        activity.addView(StringTableB.frameViewType(), "https://example.invalid/frame")
        assertTrue(activity.showOfferwall())
        idle()
        assertEquals(2, activity.pageIndex)
        assertEquals("https://example.invalid/offers", shadowOf(activity.visiblePage().view as WebView).lastLoadedUrl)
        assertNull(activity.overlay(R.id.frameLayout_frameLayout))
    }

    @Test
    fun pagesFollowTheirTabsPastAMenuWithNoPage() {
        // A native notice menu sits before the More menu. Opening More by name or by its fourth
        // tab must show the More page, so page indexes stay in step with tab indexes past that
        // menu.
        PromotionNewsServer.publishMenu(9, "Notice", "notice", "native", "notice", null)
        PromotionNewsServer.publishMenu(10, "More", "more", "webview", null, "https://example.invalid/more")
        fun NewsV2Activity.shownPage() = shadowOf(visiblePage().view as WebView).lastLoadedUrl
        assertEquals("https://example.invalid/more", open("otherType", "more").get().shownPage())

        val activity = open().get()
        activity.tabs().getChildAt(3).performClick()
        idle()
        assertEquals(3, activity.pageIndex)
        assertEquals("https://example.invalid/more", activity.shownPage())
    }

    @Test
    fun recreationKeepsPageFullScreenOverlayAndLock() {
        val controller = open()
        // After recreation the full-screen overlay is rebuilt with the same orientation and URL
        // and its second child hidden. The portrait lock is applied again, in both
        // currentOrientation and requestedOrientation.
        controller.get().addView(StringTableD.fullScreenViewType(), "https://example.invalid/full", false, orientation = "portrait")

        controller.recreate()
        idle()
        val activity = controller.get()
        // The tab and page chosen at open survive recreation.
        assertEquals(1, activity.pageIndex)
        assertTrue(activity.tabs().getChildAt(1).isSelected)
        assertTrue(activity.visiblePage() is NewsV2WebFragment)
        val full = activity.overlay(R.id.fullscreen_frameLayout) as NewsV2FullScreenView
        assertEquals("portrait", full.orientation)
        assertEquals("https://example.invalid/full", full.webView.url)
        assertEquals(View.GONE, full.getChildAt(1).visibility)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.currentOrientation)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun backGoesToOverlayFirstThenToTheVisiblePage() {
        val activity = open().get()
        activity.addView(StringTableB.frameViewType(), "https://example.invalid/frame")
        // Back first closes an open overlay without finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(activity.overlay(R.id.frameLayout_frameLayout))
        assertFalse(activity.isFinishing)

        val page = shadowOf(activity.visiblePage().view as WebView)
        // The shadow WebView now reports history, so the press goes to goBack instead of
        // finishing.
        page.setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(activity.isFinishing)
        // After the page took a press, an overlay opened later still takes the next one first.
        activity.addView(StringTableB.frameViewType(), "https://example.invalid/frame")
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(activity.overlay(R.id.frameLayout_frameLayout))
        assertFalse(activity.isFinishing)

        page.setCanGoBack(false)
        // With no overlay and no page history left, back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
