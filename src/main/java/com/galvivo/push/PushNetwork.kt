/*
 * Sends the opened-push report as a JSON POST to the server named by a system property, on a new
 * background thread. It hands the outcome back on the main looper. A missing server setting, an
 * HTTP error and an I/O error all become a Response with isFailure set, so for these cases the
 * callback gets a value rather than an exception.
 */
package com.galvivo.push

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.strings.ExtraKeys
import com.galvivo.core.Configuration
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** Reports to the push server. Its address is the system property [SERVER_URL_PROPERTY]. */
object PushNetwork {
    const val SERVER_URL_PROPERTY = "galvivo.push.server"

    /**
     * code is the HTTP status, or -1 when no exchange took place; isFailure is true for any status
     * outside 200 to 299.
     */
    data class Response(val isFailure: Boolean, val code: Int, val body: String)

    class Opens(val response: Response)

    /** Reports that the push was opened, off the main thread; [callback] runs on the main thread. */
    fun opens(bundle: Bundle, callback: (Opens) -> Unit) {
        /**
         * The body is built on the calling thread before the worker starts; a missing id is left
         * out of the JSON, since put with a null value removes the key.
         */
        val body = JSONObject()
            .put("id", bundle.getString(ExtraKeys.opensKey()))
            .put("appId", Configuration.appId)
            .toString()
        thread(name = "push-opens") {
            val response = post("opens", body)
            // A Handler on the main looper moves the callback onto the main thread.
            Handler(Looper.getMainLooper()).post { callback(Opens(response)) }
        }
    }

    private fun post(path: String, body: String): Response {
        val server = System.getProperty(SERVER_URL_PROPERTY)
        // With the property unset or blank, no connection is tried and the failure carries code
        // -1.
        if (server.isNullOrBlank()) return Response(true, -1, "no push server set")
        return try {
            // Trailing slashes are trimmed so a single slash joins server and path: server "x/"
            // and path "opens" give "x/opens".
            val conn = URL(server.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes as UTF-8, matching the charset named in the header.
                conn.outputStream.use { it.write(body.toByteArray()) }
                val code = conn.responseCode
                // For status 400 and above the body comes on errorStream, which may be null; that
                // case reads as empty text.
                val stream = if (code < 400) conn.inputStream else conn.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
                Response(code !in 200..299, code, text)
            } finally {
                // disconnect runs even when writing or reading throws, and an IOException then
                // reaches the outer catch.
                conn.disconnect()
            }
        } catch (e: IOException) {
            Response(true, -1, e.toString())
        }
    }
}
