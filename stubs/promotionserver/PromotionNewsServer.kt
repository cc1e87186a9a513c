package promotionserver

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the promotion server's news answer (an outside server; no network here). It holds
 * the news published to it and answers it as JSON: "menu" (the navigation's menus), "banner" (each
 * native menu's banners under the menu id) and "basePostData" (posted with the web pages).
 */
object PromotionNewsServer {
    private val menus = JSONArray()
    private val banners = JSONObject()
    private val images = HashMap<String, ByteArray>()
    var basePostData: JSONObject? = null

    /** A tab: [area] "native" with [accept] "banner" shows banners, "webview" shows [url]. */
    fun publishMenu(id: Int, title: String, promotionType: String, area: String, accept: String?, url: String?) {
        val contents = JSONObject().put("area", area).putOpt("accept", accept).putOpt("url", url)
        menus.put(JSONObject().put("id", id).put("title", title).put("promotionType", promotionType).put("contents", contents))
    }

    /** A banner of menu [menuId]; [image], when given, is answered for its [imageUrl]. */
    fun publishBanner(menuId: Int, id: Int, imageUrl: String, link: String, image: ByteArray? = null) {
        image?.let { images[imageUrl] = it }
        val list = banners.optJSONArray(menuId.toString()) ?: JSONArray().also { banners.put(menuId.toString(), it) }
        list.put(JSONObject().put("id", id).put("imageUrl", imageUrl).put("link", link))
    }

    fun clear() {
        while (menus.length() > 0) menus.remove(0)
        banners.keys().asSequence().toList().forEach { banners.remove(it) }
        basePostData = null
        images.clear()
    }

    /** The image bytes published for [url], or null for an address the server doesn't hold. */
    fun requestImage(url: String): ByteArray? = images[url]

    /** The news as the server sends it. */
    fun requestNews(): JSONObject = JSONObject()
        .put("menu", JSONArray(menus.toString()))
        .put("banner", JSONObject(banners.toString()))
        .putOpt("basePostData", basePostData?.let { JSONObject(it.toString()) })
}
