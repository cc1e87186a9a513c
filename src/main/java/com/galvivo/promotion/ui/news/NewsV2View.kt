/*
 * Hosts a news web page in a FrameLayout with a back button over it, together with the setup and
 * loading helpers every news WebView shares. A subclass picks its ViewType and calls open, which
 * records the url, the forced flag and the button's visibility, then loads the page. The same
 * three values go through saved state, so a restored view restores or reloads its page. Back walks
 * the page's history before handing control to the ButtonClickListener, and links that are not
 * http go to NewsV2Activity's scheme function.
 */
package com.galvivo.promotion.ui.news

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.galvivo.core.Scheme
import com.galvivo.promotion.R
import org.json.JSONObject

/** A web page laid over the news screen, with a back button. */
abstract class NewsV2View(context: Context) : FrameLayout(context) {
    /**
     * Each value string matches its constant's name.
     */
    enum class ViewType(val value: String) {
        FrameView("FrameView"),
        FullScreenView("FullScreenView")
    }

    /**
     * Told when back is pressed with no page history left.
     */
    interface ButtonClickListener {
        fun onBack()
    }

    abstract val viewType: ViewType

    /**
     * Built and set up in the base init, which runs before any subclass init, so a subclass's open
     * always reaches a configured view.
     */
    internal val webView = WebView(context)
    private val backButton = AppCompatImageButton(context)
    private var listener: ButtonClickListener? = null

    private var url = ""
    private var forced = false
    private var showBackButton = true

    init {
        setUpNewsWebView(webView)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        backButton.setImageResource(R.drawable.news_back_btn)
        // The button runs the same back logic as a system back press, including any subclass
        // override.
        backButton.setOnClickListener { onBackPressed() }
        // Added after the WebView, so it is drawn above the page.
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }

    /** Shows [url] (nothing when empty), posting [basePostData] when there is some. */
    protected fun open(forced: Boolean, url: String, basePostData: JSONObject?, showBackButton: Boolean) {
        // keep runs first, so the state is recorded even when the url is empty and nothing loads.
        keep(forced, url, showBackButton)
        loadNewsPage(webView, url, basePostData)
    }

    private fun keep(forced: Boolean, url: String, showBackButton: Boolean) {
        this.forced = forced
        this.url = url
        this.showBackButton = showBackButton
        // With the button gone, the user can go back only through onBackPressed calls from the
        // host.
        backButton.visibility = if (showBackButton) View.VISIBLE else View.GONE
    }

    fun setOnButtonClickListener(listener: ButtonClickListener) {
        this.listener = listener
    }

    /** Goes back in the page's history; with none left, tells the listener. */
    open fun onBackPressed() {
        // Example: after following two links, two presses step back through them and the third
        // reaches onBack.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // With no listener set, a press on the first page does nothing.
            listener?.onBack()
        }
    }

    open fun onSaveInstanceState(outState: Bundle) {
        // saveState writes the WebView's back-forward history into its own nested bundle.
        outState.putBundle(KEY_WEB, Bundle().also { webView.saveState(it) })
        outState.putString(KEY_URL, url)
        outState.putBoolean(KEY_FORCED, forced)
        outState.putBoolean(KEY_BACK_BUTTON, showBackButton)
    }

    /** Puts back what [onSaveInstanceState] kept; a page with no saved history is loaded again. */
    open fun onRestoreInstanceState(state: Bundle) {
        // Missing keys give not forced, an empty url and a shown back button, the same as the
        // field defaults.
        keep(state.getBoolean(KEY_FORCED), state.getString(KEY_URL) ?: "", state.getBoolean(KEY_BACK_BUTTON, true))
        val web = state.getBundle(KEY_WEB)
        // restoreState returns null when the bundle holds no usable history; the page is then
        // loaded again from url with NewsV2Activity.basePostData, and an empty url loads nothing.
        if (web == null || webView.restoreState(web) == null) {
            loadNewsPage(webView, url, NewsV2Activity.basePostData)
        }
    }

    private companion object {
        const val KEY_WEB = "NewsV2View.web"
        const val KEY_URL = "NewsV2View.url"
        const val KEY_FORCED = "NewsV2View.forced"
        const val KEY_BACK_BUTTON = "NewsV2View.backButton"
    }
}

/** Sets up a news WebView: the promotion's chrome client, and SDK scheme urls handed to the promotion. */
@SuppressLint("SetJavaScriptEnabled")
internal fun setUpNewsWebView(webView: WebView) {
    // JavaScript runs in news pages; links they open still pass through handleNewsScheme.
    webView.settings.javaScriptEnabled = true
    // Read once at setup, so a chrome client set later on NewsV2Activity does not reach views
    // already built.
    webView.webChromeClient = NewsV2Activity.promotionWebChromeClient ?: WebChromeClient()
    webView.webViewClient = object : WebViewClient() {
        // The request form is called on API 24 and later, the deprecated url form on older
        // devices; both route through handleNewsScheme.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleNewsScheme(request.url.toString())

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleNewsScheme(url)
    }
}

/** A url whose scheme is not http(s) is an SDK scheme: it goes to the promotion's scheme handler, if one is set. */
internal fun handleNewsScheme(url: String): Boolean {
    // A url with no scheme gives null, which is not http either, so it also goes to the scheme
    // function.
    val scheme = Uri.parse(url).scheme
    // Returning false lets the WebView load http and https pages itself.
    if (scheme == "http" || scheme == "https") {
        return false
    }
    // True stops the WebView loading the url; with no scheme function set the answer is false, so
    // the WebView tries the url itself.
    return NewsV2Activity.isSchemeEventFuncInitialized && NewsV2Activity.schemeEventFunc(Scheme(url))
}

internal fun loadNewsPage(webView: WebView, url: String, basePostData: JSONObject?) {
    // An empty url leaves whatever page is already shown.
    if (url.isEmpty()) {
        return
    }
    if (basePostData != null) {
        // The post data goes as its JSON text in a POST body, encoded by toByteArray as UTF-8.
        webView.postUrl(url, basePostData.toString().toByteArray())
    } else {
        webView.loadUrl(url)
    }
}
