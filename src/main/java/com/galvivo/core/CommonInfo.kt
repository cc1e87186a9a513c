/*
 * Stamps a request object with app, build and device fields read at call time, and returns the
 * same object so calls can chain.
 */
package com.galvivo.core

import android.os.Build
import org.json.JSONObject

/** Adds the common fields every SDK request carries, read from the SDK's settings. */
fun JSONObject.putCI(): JSONObject {
    put("appid", Configuration.appId)
    put("server_id", Configuration.serverId)
    put("sdk_version", Configuration.SDK_VERSION)
    put("os", "Android")
    put("os_version", Build.VERSION.RELEASE)
    put("device", Build.MODEL)
    // While Configuration.gameLanguage is null the "language" key is left out, since
    // JSONObject.put with a null value removes the key.
    put("language", Configuration.gameLanguage)
    put("market", Configuration.market)
    put("channel", Configuration.channel)
    return this
}
