package com.galvivo.core

import com.galvivo.core.configuration.HiveOrientation

/** The SDK's settings as the SDK's own code reads them; com.galvivo.Configuration is their public face. */
object Configuration {
    const val SDK_VERSION = "4.25.0"

    var appId: String = ""
    var serverId: String = ""
    var gameLanguage: String? = null
    var market: String = ""
    var channel: String = ""

    @JvmStatic
    var hiveOrientation: HiveOrientation = HiveOrientation.ALL
}
