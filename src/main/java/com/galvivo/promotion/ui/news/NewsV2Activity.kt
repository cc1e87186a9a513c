/*
 * Hosts a news and promotion screen with a tab list and one page fragment per menu, taking its
 * menus, banners, post data and listeners from companion fields that must be filled before launch.
 * When navigation is null, no page fragments and no tab adapter are created. onCreate reads the
 * launch Data from the intent and then either builds the pages (initState) or restores the overlay
 * and page index. After that it sets up the force control, the tabs and the close button. Frame or
 * full-screen overlay views are opened through addView and tracked in showingView. They take the
 * back press before any page does.
 */
package com.galvivo.promotion.ui.news

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import app.strings.StringTableA
import app.strings.StringTableB
import app.strings.StringTableC
import app.strings.StringTableD
import app.strings.StringTableE
import app.strings.StringTableF
import app.strings.StringTableG

import app.ui.bridge.ActivityBridge
import app.ui.bridge.NewsBridge
import app.ui.bridge.NewsViewHelper
import app.ui.bridge.ViewBridge
import app.ui.bridge.ViewTreeBridge

import ui.bridge.ConfigurationHelper
import ui.bridge.JsonBundleHelper
import ui.bridge.KeyEventHelper
import ui.bridge.NewsIntentHelper
import ui.bridge.WindowHelper
import ui.bridge.WindowOrientationHelper

import ui.controller.ActivityPropertyHelper
import ui.controller.ActionBarHelper
import ui.controller.ContextViewHelper
import ui.controller.FragmentHelper
import ui.controller.OrientationViewHelper
import ui.controller.VectorDrawableHelper

import ui.helper.ResourceHelper
import ui.helper.ViewHelper

import ui.lifecycle.ActivityFlagHelper
import ui.lifecycle.IntCounterHelper
import ui.lifecycle.LayoutListenerHelper
import ui.lifecycle.NewsActivityHelper
import ui.lifecycle.OrientationStringHelper
import ui.lifecycle.ResourcesHelper

import com.galvivo.HiveActivity
import com.galvivo.core.Configuration
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.core.Logger
import com.galvivo.core.Scheme
import com.galvivo.platformhelper.InAppBrowser
import com.galvivo.platformhelper.InAppBrowserData
import com.galvivo.promotion.R
import com.galvivo.promotion.ui.SmoothScrollLinearLayoutManager
import com.galvivo.promotion.ui.util.RecyclerViewDecoration
import com.galvivo.ui.Resource
import com.galvivo.ui.Util
import com.galvivo.ui.common.controller.HiveUiOrientationController
import com.galvivo.ui.common.controller.HiveUiOrientationHelper
import com.galvivo.ui.view.HiveAnimationButton

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

class NewsV2Activity : AppCompatActivity() , HiveUiOrientationController {
    /**
     * True from the moment the force control is pressed until it is released or the pointer leaves
     * it. This guarantees each on or off animation starts once per transition instead of on every
     * move event.
     */
    private var isOnForce = false
    lateinit var orientationHelper : HiveUiOrientationHelper
    /**
     * The single overlay currently shown in frameLayout or fullscreenLayout. The remove methods
     * detach exactly this view and then null it.
     */
    private var showingView: NewsV2View? = null
    /**
     * Position in navigation.menuList of the selected tab. It is saved in onSaveInstanceState and
     * read back in restoreState.
     */
    var pageIndex: Int = 0
    /**
     * -99 means no orientation lock. lockOrientation sets it and unlockOrientation resets it.
     */
    var currentOrientation = -99

    lateinit var data: Data

    private lateinit var frameLayout: FrameLayout
    private lateinit var fullscreenLayout: FrameLayout
    private lateinit var forceBtn: AppCompatImageView
    private lateinit var forceTextView: AppCompatTextView
    private lateinit var closeBtn: HiveAnimationButton
    private lateinit var tabRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this
        WindowHelper.setTheme(this, com.galvivo.ui.R.style.Theme_Hive_AppCompat_Translucent)
        theme.applyStyle(ContextViewHelper.getStyleId(Resource, this, StringTableD.newsStyleName()), true)

        setContentView(R.layout.activity_promotion_news_v2)

        val orientation = Util.getSystemScreenOrientation(
            HiveActivity.recentActivity,
            WindowOrientationHelper.getHiveOrientation(Configuration)
        )
        orientationHelper = HiveUiOrientationHelper(this, orientation)

        // On API 33 and later the class-typed getParcelable is used. Older levels use the
        // deprecated form. Either path falls back to a Data with isForced true and a null menu
        // when the bundle or the value is missing.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val bundleData = NewsActivityHelper.getBundle(intent, StringTableC.newsBundleKey())
            bundleData?.getParcelable(StringTableE.newsDataKey(), Data::class.java)
        } else {
            @Suppress("DEPRECATION")
            ActivityBridge.getIntent(this).getBundleExtra(StringTableC.newsBundleKey())?.getParcelable<Data>(StringTableE.newsDataKey())
        } ?: Data(true, StringTableC.lookupTextAu(), null, false)

        frameLayout = findViewById(R.id.frameLayout_frameLayout)
        fullscreenLayout = findViewById(R.id.fullscreen_frameLayout)

        forceBtn = findViewById(R.id.forceBtn)
        forceTextView = findViewById(R.id.forceTextView)

        closeBtn = findViewById(R.id.frame_close_btn)

        val window = WindowHelper.getWindow(this)
        if (window != null) {
            WindowOrientationHelper.hideSystemUI(Util, this.window)
        }

        // Only a fresh start adds the page fragments. On recreation the fragment manager brings
        // back the fragments it already held, so adding them again would duplicate every page.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            WindowOrientationHelper.setOrientation(this, Util.getSystemScreenOrientation(this, Configuration.hiveOrientation))

            initState()
        }

        // These run on both paths, so the tabs always open at pageIndex, whether it came from
        // initState or from saved state.
        initForceLayout()
        initTabLayout(pageIndex)
        initCloseButton()

        // Called on every onCreate, so a recreation after a configuration change reports the view
        // again.
        viewListener?.onView()
        // Back handling: an open overlay view takes the press first. Otherwise each
        // NewsV2Fragment's callback is enabled only while it is visible, this callback steps aside
        // while the press is dispatched again so that the next enabled callback or the default
        // behaviour handles it, then takes the next press first again.
        onBackPressedDispatcher.addCallback(this) {
            showingView?.let {
                it.onBackPressed()
            } ?: run {
                supportFragmentManager.fragments.forEach {
                    if (it !is NewsV2Fragment) {
                        return@forEach
                    }

                    it.backPressedCallback.isEnabled = it.isVisible
                }

                this@addCallback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this@addCallback.isEnabled = true
            }
        }
    }

    private fun initState() {
        // The promotion type comes from the launch Data unless the news data type equals the fixed
        // table value, in which case a fixed type is used. Only a non-null type is matched against
        // menu promotionType values.
        val type = when {
            NewsBridge.getData(this).type != StringTableC.lookupTextAp() -> OrientationViewHelper.getPromotionType(data)
            else -> StringTableA.lookupTextY()
        }

        type?.let {
            navigation?.let { navi ->
                (FragmentHelper.getMenuList(navi) as ArrayList<Navigation.Menu>?)?.let { menuList ->
                    menuList.forEachIndexed { index, menu ->
                        if (menu.promotionType == it) {
                            // return@let leaves the innermost let, so the first matching menu
                            // wins. For example, with promotion types [a, b, b] and type b,
                            // pageIndex becomes 1. With no match it stays 0.
                            pageIndex = index
                            return@let
                        }
                    }
                }
            }
        }

        initFragment(pageIndex)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // -99 is the sentinel written when no lock was active. Only a real saved orientation is
        // passed on.
        val orientation = VectorDrawableHelper.getInt(savedInstanceState, KEY_ACTIVITY_ORIENTATION, -99)
        if (orientation != -99) {
            LayoutListenerHelper.lockOrientation(this, orientation)
        }

        pageIndex = savedInstanceState.getInt(KEY_PAGE_INDEX, 0)

        // Rebuilds the overlay that was showing. Its back listener is reattached because listeners
        // are not part of saved state.
        NewsActivityHelper.getString(savedInstanceState, KEY_SHOWING_VIEW_TYPE)?.let {
            when (NewsV2View.ViewType.valueOf(it)) {
                NewsV2View.ViewType.FrameView -> {
                    val view = NewsV2FrameView(this)

                    NewsViewHelper.setButtonClickListener(view, object : NewsV2View.ButtonClickListener {
                        override fun onBack() {
                            removeFrameView()
                        }
                    })

                    JsonBundleHelper.restoreInstanceState(view, savedInstanceState)

                    frameLayout.addView(view)
                    showingView = view
                }
                NewsV2View.ViewType.FullScreenView -> {
                    // The full-screen view is rebuilt with an empty URL and a back button, and
                    // then the saved state is applied to it.
                    val orientation = savedInstanceState.getString(KEY_FULLSCREEN_VIEW_ORIENTATION) ?: ""

                    val view = NewsV2FullScreenView(this, "", basePostData, true, orientation)

                    ViewHelper.setButtonClickListener(view, object : NewsV2View.ButtonClickListener {
                        override fun onBack() {
                            removeFullscreenView()
                        }
                    })
                    view.onRestoreInstanceState(savedInstanceState)

                    fullscreenLayout.addView(view)
                    showingView = view
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PAGE_INDEX, pageIndex)
        // The overlay type, the overlay state and the orientation are stored only while an overlay
        // is shown. A lock without an overlay is therefore not restored.
        showingView?.let {
            it.onSaveInstanceState(outState)
            outState.putString(KEY_SHOWING_VIEW_TYPE, it.viewType.value)
            outState.putInt(KEY_ACTIVITY_ORIENTATION, currentOrientation)

            when (it) {
                is NewsV2FullScreenView -> outState.putString(KEY_FULLSCREEN_VIEW_ORIENTATION, it.orientation)
            }
        }

        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        IntCounterHelper.logEvent(Logger, StringTableA.pauseLogMessage())
        // Hands the tab adapter's clicked times to menuListener, so the next tab list can start
        // from them. Any exception while reading or handing them over is logged instead of
        // stopping the pause.
        runCatching {
            val adapter = tabRecyclerView.adapter
            val clickedTime = JsonBundleHelper.getClickedTime(adapter)

            menuListener?.let {
                NewsBridge.setClickedTime(it, clickedTime)
            }
        }.onFailure {
            KeyEventHelper.logWarning(Logger, StringTableB.clickedTimeWarningTag(), StringTableC.clickedTimeWarningMessage())
        }

        super.onPause()
    }

    override fun onDestroy() {
        frameLayout.removeAllViews()

        // Runs on every destroy, including recreation after a configuration change, not only when
        // the user closes the screen.
        buttonClickedListener?.onClose()

        // Cleared here, so isShow turns false once the activity is gone.
        instance = null

        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Applied again whenever focus returns, because dialogs or other windows can bring back
        // the system bars.
        if (hasFocus) {
            val decorView = window?.decorView
            if (decorView != null) {
                Util.setSystemUiVisibility(decorView)
            }
        }
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish() so the exit uses no transition animation.
        ActivityFlagHelper.overridePendingTransition(this, 0, 0)
        ActionBarHelper.getOrientationHelper(this).destroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initForceLayout() {
        val contentViewLayout = findViewById<FrameLayout>(R.id.contentViewLayout)
        val tabLayout = findViewById<ConstraintLayout>(R.id.tabLayout)
        val bottomContentLayout = findViewById<ConstraintLayout>(R.id.contentLayout_bottom)

        val newsData = NewsActivityHelper.getNewsData(this)
        // INVISIBLE hides the bottom content while still keeping its space in the layout.
        val forceLayoutVis = if (newsData.isForced) View.INVISIBLE else View.VISIBLE
        JsonBundleHelper.setVisibility(bottomContentLayout, forceLayoutVis)

        val viewTreeObserver = ViewTreeBridge.getViewTreeObserver(bottomContentLayout)
        // The observer can be dead after a layout pass, and registering on a dead observer throws.
        // The listener is added only while it is alive.
        if (viewTreeObserver.isAlive) {
            LayoutListenerHelper.setLayoutListener(
                viewTreeObserver,
                ForceLayoutListener(
                    viewTreeObserver,
                    this,
                    contentViewLayout,
                    bottomContentLayout,
                    tabLayout
                )
            )
        }

        val forceBtnLayout = findViewById<ConstraintLayout>(R.id.forceLayout)
        val screenSize = Util.getScreenSize(this)
        val forceBtnTextSizePercent = ConfigurationHelper.getFloatValue(Util, this, StringTableE.forceTextSizeName())

        // Converts a share of the screen's y size into sp, because the textSize setter takes sp.
        // For example, 2000 px × 0.02 / 2.5 scaledDensity gives 16 sp.
        val fontSize = screenSize.y * forceBtnTextSizePercent / ConfigurationHelper.getDisplayMetrics(resources).scaledDensity
        forceTextView.textSize = fontSize
        forceTextView.text = ResourceHelper.getString(Resource, StringTableC.forceTextName())

        // Press turns the control on. Moving out turns it off and moving back in turns it on
        // again. Only a release inside while on fires the listener and finishes. Actions not
        // handled here return false and leave isOnForce as it is.
        forceBtnLayout.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (isViewInside(view, event)) {
                        if (!isOnForce) {
                            isOnForce = true
                            startForceOnAnimation()
                        }
                    } else {
                        if (isOnForce) {
                            isOnForce = false
                            startForceOffAnimation()
                        }
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    if (!isOnForce) {
                        isOnForce = true
                        startForceOnAnimation()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isOnForce) {
                        isOnForce = false

                        if (isViewInside(view, event)) {
                            // Posting delays the callback and finish until the current touch
                            // dispatch has returned.
                            Handler(Looper.getMainLooper()).post {
                                forceListener?.onClickedForceButton(FragmentHelper.getNewsData(this).type)
                                KeyEventHelper.finish(this)
                            }
                        }
                    }
                }
                else -> return@setOnTouchListener false
            }

            return@setOnTouchListener true
        }
    }

    /**
     * Every page is added hidden in one transaction, and then only the page of the menu at index
     * is shown. If that menu has no page, no page is visible.
     */
    private fun initFragment(index: Int) {
        val fragmentList = ArrayList<NewsV2Fragment>()

        navigation?.let { navi ->
            (ResourcesHelper.getMenuList(navi) as ArrayList<Navigation.Menu>?)?.forEach {
                // Only native banner menus and webview menus get a fragment. Any other menu adds
                // nothing, so a page is found by its menu (pageOf), not by its position.
                when {
                    it.contents?.area == "native" && it.contents?.accept == "banner" -> {
                        // The banner list is looked up by menu id and is null when no entry exists
                        // for that id yet.
                        val bannerList = bannerLists[it.id]?.bannerList
                        fragmentList.add(NewsV2BannerFragment(it, bannerList))
                    }
                    it.contents?.area == "webview" -> fragmentList.add(NewsV2WebFragment(it, basePostData))

                }
            }
        }

        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            fragmentList.forEach {
                add(R.id.contentViewLayout, it)
                hide(it)
            }

            pageOf(fragmentList, index)?.let { FragmentHelper.show(this, it) }

            commit()
        }
    }

    /**
     * Switches to the first menu whose promotionType is fixed_offerwall. It closes any overlay,
     * selects the page and rebuilds the tabs so the adapter marks the new index. Returns false
     * when there is no navigation, no menu list or no such menu.
     */
    fun showOfferwall(): Boolean {
        navigation?.let {
            ActivityBridge.getMenuList(it)?.forEachIndexed { index, menu ->
                if (menu.promotionType == "fixed_offerwall") {
                    removeFrameView()
                    removeFullscreenView()

                    pageIndex = index

                    changeFragment(index)
                    initTabLayout(pageIndex)
                    return true
                }
            }
        }

        return false
    }

    private fun initTabLayout(index: Int) {
        tabRecyclerView = findViewById(R.id.tabList)

        // Tabs run horizontally in portrait and vertically in landscape.
        val layoutManager = if (Util.isPortrait(this)) {
            SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        } else {
            SmoothScrollLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        tabRecyclerView.layoutManager = layoutManager
        tabRecyclerView.smoothScrollToPosition(index)

        // The divider is 1 dp on mobile and 2 dp otherwise, converted to pixels. In portrait it
        // goes in the first decoration argument and in landscape in the second.
        val dividerSize = if (Util.isMobile(this)) { 1 } else { 2 }
        val divider = Util.convertDpToPx(this, dividerSize)
        // A rebuild (showOfferwall) replaces the divider instead of adding another.
        if (tabRecyclerView.itemDecorationCount > 0) {
            tabRecyclerView.removeItemDecorationAt(0)
        }
        if (Util.isPortrait(this)) {
            tabRecyclerView.addItemDecoration(RecyclerViewDecoration(divider.toInt()))
        } else {
            tabRecyclerView.addItemDecoration(RecyclerViewDecoration(0, divider.toInt()))
        }

        navigation?.let {
            val menuList = it.menuList ?: return@let
            // Without a menuListener or a stored value, the adapter starts from an empty
            // JSONObject.
            val clickedTime = menuListener?.clickedTime ?: JSONObject()

            val adapter = NewsV2TabRecyclerViewAdapter(this, menuList, index, clickedTime)
            adapter.setOnItemClickListener(object : NewsV2TabRecyclerViewAdapter.OnItemClickListener {
                // A tab click updates pageIndex before switching, so a later save records the tab
                // the user chose.
                override fun onItemClick(v: View, position: Int) {
                    pageIndex = position
                    changeFragment(position)
                    tabRecyclerView.smoothScrollToPosition(position)
                }
            })
            tabRecyclerView.adapter = adapter
        }
    }

    private fun initCloseButton() {
        ResourceHelper.setOnClickedListener(closeBtn, object : HiveAnimationButton.OnClickedListener {
            override fun onClick() {
                finish()
            }
        })
    }

    /**
     * Dispatches on viewType. Frame and full-screen views each go into their own container and
     * become showingView. An external URL goes to the system browser. The in-app browser is
     * skipped for an empty URL and is given the initialisation context instead of this activity.
     * An unknown type does nothing. forced defaults to the news data's isForced.
     */
    fun addView(viewType: String, url: String, showBackButton: Boolean = true, forced: Boolean = NewsIntentHelper.getNewsData(this).isForced, orientation: String = "") {
        when (viewType) {
            StringTableB.externalBrowserViewType() -> openExternalBrowser(url)
            StringTableB.frameViewType() -> {
                val view = NewsV2FrameView(this, forced, url, basePostData, showBackButton)
                view.setOnButtonClickListener (object : NewsV2View.ButtonClickListener {
                    override fun onBack() {
                        removeFrameView()
                    }
                })

                frameLayout.addView(view)
                showingView = view
            }
            StringTableD.fullScreenViewType() -> {
                val view = NewsV2FullScreenView(this, url, basePostData, showBackButton, orientation)
                view.setOnButtonClickListener (object : NewsV2View.ButtonClickListener {
                    override fun onBack() {
                        removeFullscreenView()
                    }
                })

                fullscreenLayout.addView(view)
                showingView = view
            }
            StringTableA.inAppBrowserViewType() -> {
                if (url.isEmpty()) {
                    return
                }

                val data = InAppBrowserData(url, true)

                InAppBrowser.show(HiveCoreInitializer.initContext, data, object : InAppBrowser.InAppBrowserListener { })
            }
            else -> return
        }
    }

    fun addView(scheme: Scheme) {
        val params = ViewBridge.getMap(scheme)
        val type = params["type"] as String? ?: ""
        // back_button is true when missing and when it is exactly "y". Any other value, such as
        // "n" or "Y", gives false.
        val hasBackBtn = (params["back_button"] as String? ?: "y") == "y"

        var value = (params["url"] as String?) ?: ""
        // A non-empty url is URL-decoded as UTF-8, so "a%20b" and "a+b" both become "a b". The
        // scheme gives no orientation, so the default empty one is used.
        value = if (!OrientationStringHelper.isEmpty(value)) {
            URLDecoder.decode(value, "UTF-8")
        } else {
            value
        }

        addView(type, value, hasBackBtn)
    }

    /**
     * Public and callable from outside, so it returns quietly when onCreate has not yet set
     * frameLayout or when nothing is attached.
     */
    fun removeFrameView() {
        if (!::frameLayout.isInitialized) {
            return
        }

        if (frameLayout.childCount < 1) {
            return
        }

        frameLayout.removeView(showingView)
        showingView = null
    }

    fun removeFullscreenView() {
        if (!::fullscreenLayout.isInitialized) {
            return
        }

        if (fullscreenLayout.childCount < 1) {
            return
        }

        fullscreenLayout.removeView(showingView)
        showingView = null

        // The orientation is unlocked only after a full-screen view was actually removed.
        unlockOrientation()
    }

    fun changeFragment(index: Int) {
        val fragmentManager = supportFragmentManager

        fragmentManager.beginTransaction().apply {
            // Hides whatever is visible, then shows the page of the menu at index, if it has one.
            fragmentManager.fragments.forEach {
                if (!it.isHidden) {
                    hide(it)
                }
            }

            pageOf(fragmentManager.fragments, index)?.let {
                show(it)
            }

            commit()
        }
    }

    /** The page of the menu at [index] in the tabs; null when that menu has none. */
    private fun pageOf(fragments: List<Fragment>, index: Int): Fragment? {
        val menu = navigation?.menuList?.getOrNull(index) ?: return null
        return fragments.firstOrNull { it is NewsV2Fragment && it.menu == menu }
    }

    private fun isViewInside(v: View?, event: MotionEvent): Boolean {
        v ?: return false

        // Event coordinates are relative to the touched view, and the bounds are inclusive. For a
        // 200 px wide view, x = 200 counts as inside and x = 201 or -1 as outside.
        return event.x >= 0 && event.y >= 0 && event.x <= v.measuredWidth && event.y <= v.measuredHeight
    }

    private fun startForceOnAnimation() {
        val animatedVector = AnimatedVectorDrawableCompat.create(this, Resource.getDrawableId(this, StringTableE.forceOnDrawableName()))
        animatedVector?.let {
            forceBtn.setImageDrawable(it)
            it.start()
        }

        // The on colour comes from the theme's newsOnColor attribute, or black when it is unset.
        // The TypedArray is recycled straight after the read.
        val resolvedAttrs = theme.obtainStyledAttributes(R.styleable.NewsColorStyle)
        val colorOn = resolvedAttrs.getColor(R.styleable.NewsColorStyle_newsOnColor, Color.BLACK)
        resolvedAttrs.recycle()
        forceTextView.setTextColor(colorOn)
    }

    private fun startForceOffAnimation() {
        val vectorDrawable = VectorDrawableHelper.getVectorDrawable(this, Resource.getDrawableId(this, StringTableC.forceOffDrawableName()))
        vectorDrawable?.let {
            forceBtn.setImageDrawable(it)
            VectorDrawableHelper.start(it)
        }

        // Same lookup as the on state, using newsOffColor.
        val resolvedAttrs = ResourcesHelper.getTheme(this).obtainStyledAttributes(R.styleable.NewsColorStyle)
        val colorOff = resolvedAttrs.getColor(R.styleable.NewsColorStyle_newsOffColor, Color.BLACK)
        resolvedAttrs.recycle()
        forceTextView.setTextColor(colorOff)
    }

    fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = ViewTreeBridge.parseUri(url)

        // Failures such as having no activity that can view the URI are logged, so the news screen
        // stays open.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            ActivityPropertyHelper.logWarning(Logger, "[NewsV2Activity] openExternalBrowser() \ne: ${e.message}")
        }
    }

    override fun lockOrientation(targetOrientation: Int) {
        // Recorded so that onSaveInstanceState can pass the lock on to restoreState.
        currentOrientation = targetOrientation

        OrientationViewHelper.getOrientationHelper(this).lock(targetOrientation)
    }

    override fun unlockOrientation() {
        currentOrientation = -99

        orientationHelper.unlock()
    }


    /**
     * Parcelable so it can travel in the intent bundle under the news data key. isForced hides the
     * bottom content and its force control in initForceLayout.
     */
    @Parcelize
    data class Data(val isForced: Boolean, val type: String, val menu: String?, val isPortrait: Boolean) : Parcelable

    // 지면 노출 콜백
    interface OnViewListener {
        fun onView()
    }

    /**
     * onClickedForceButton is called with the news data type when the force control is released
     * inside.
     */
    interface ForceListener {
        fun onClickedForceButton(type: String)
        fun getSavedForceTime(type: String): String
    }

    /**
     * onClose is called from onDestroy.
     */
    interface ButtonClickedListener {
        fun onBanner(banner: BannerList.Banner?)
        fun onClose()
    }

    /**
     * clickedTime is read when the tab adapter is built and written back on each pause, which
     * carries it from one activity instance to the next.
     */
    interface MenuListener {
        var clickedTime: JSONObject?
    }

    /**
     * Companion state outlives every activity instance, so whatever the caller sets here is read
     * by each new instance and by recreations.
     */
    companion object {
        private val KEY_ACTIVITY_ORIENTATION = StringTableA.activityOrientationStateKey()
        private val KEY_FULLSCREEN_VIEW_ORIENTATION = StringTableF.fullscreenViewOrientationStateKey()
        private val KEY_PAGE_INDEX = StringTableC.pageIndexStateKey()
        private val KEY_SHOWING_VIEW_TYPE = StringTableA.showingViewTypeStateKey()

        /**
         * Only this class assigns it, setting it in onCreate and clearing it in onDestroy.
         */
        var instance: NewsV2Activity? = null
            private set

        val isShow: Boolean
            get() = instance != null

        var navigation: Navigation? = null
        /**
         * Banner lists keyed by menu id, read in initFragment when banner pages are built.
         */
        var bannerLists: ConcurrentHashMap<Int, BannerList> = ConcurrentHashMap()
        var downloadBannerList = ConcurrentHashMap<Int, String>()

        var basePostData: JSONObject? = null

        var forceListener: ForceListener? = null

        /**
         * A null argument is ignored, so these setters can replace a listener but never clear it.
         * Only assigning the var directly can clear it.
         */
        fun setOnForceListener(listener: ForceListener?) {
            listener?.let {
                forceListener = it
            }
        }

        var buttonClickedListener: ButtonClickedListener? = null

        fun setOnButtonClickedListener(listener: ButtonClickedListener?) {
            listener?.let {
                buttonClickedListener = it
            }
        }

        var menuListener: MenuListener? = null

        fun setOnMenuListener(listener: MenuListener?) {
            listener?.let {
                menuListener = it
            }
        }

        var viewListener: OnViewListener? = null

        fun setOnViewListener(listener: OnViewListener?) {
            listener?.let {
                viewListener = it
            }
        }

        var giftPidList: ArrayList<Int>? = null

        lateinit var schemeEventFunc: (scheme: Scheme) -> Boolean
        /**
         * Lets callers check the lateinit function before invoking it, since reading it unset
         * throws UninitializedPropertyAccessException.
         */
        val isSchemeEventFuncInitialized get() = ::schemeEventFunc.isInitialized
        var promotionWebChromeClient: WebChromeClient? = null
    }
}
