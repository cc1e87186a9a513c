/*
 * Shows one news menu's page in a WebView built in code, with no layout file. The menu and the
 * optional POST body go into the arguments, and the body is stored as JSON text. A fragment that
 * the system rebuilds through the no-argument constructor therefore still has both. The view is
 * held only between onCreateView and onDestroyView, so back presses can walk its history.
 */
package com.galvivo.promotion.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.json.JSONObject

/** A web tab: the menu's page, loaded as the overlay views load theirs. */
class NewsV2WebFragment() : NewsV2Fragment() {
    private var webView: WebView? = null

    constructor(menu: Navigation.Menu, basePostData: JSONObject?) : this() {
        arguments = arguments(menu).apply { putString(ARG_POST_DATA, basePostData?.toString()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        setUpNewsWebView(web)
        val postData = requireArguments().getString(ARG_POST_DATA)?.let { JSONObject(it) }
        // When the menu has no contents or no url, an empty string is passed on as the address.
        loadNewsPage(web, menu.contents?.url ?: "", postData)
        webView = web
        return web
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    /** Goes back in the page's history; with none left, closes the news screen. */
    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private companion object {
        const val ARG_POST_DATA = "NewsV2WebFragment.postData"
    }
}
