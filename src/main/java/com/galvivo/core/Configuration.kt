/*
 * Keeps the SDK's settings in one process-wide mutable object that SDK code such as putCI reads
 * directly when it builds a request, so a change applies from the next read on. Most fields start
 * empty, zero or false until set.
 */
package com.galvivo.core

import com.galvivo.Configuration.HIVEPermissionType
import com.galvivo.Configuration.HiveTheme
import com.galvivo.Configuration.ZoneType
import com.galvivo.core.configuration.HiveOrientation
import org.json.JSONObject

/** The SDK's settings as the SDK's own code reads them; com.galvivo.Configuration is their public face. */
object Configuration {
    /**
     * A compile-time constant, so it is copied into the code that reads it, such as putCI.
     */
    const val SDK_VERSION = "1.0.0"

    var appId: String = ""
    var serverId: String = ""
    /**
     * Null until set; while null, putCI sends no language field.
     */
    var gameLanguage: String? = null
    var market: String = ""
    var channel: String = ""

    @JvmStatic
    var hiveOrientation: HiveOrientation = HiveOrientation.ALL

    var zone: ZoneType = ZoneType.REAL
    var testZone: Boolean = false
    var useLog: Boolean = false
    var ageGateU13: Boolean = false
    var ageGateU16Agree: Boolean = false
    var legalGuardianConsentAgree: Boolean = false
    var permissions: Map<HIVEPermissionType, Any> = emptyMap()
    var company: String = ""

    /** Seconds. */
    var httpConnectTimeout: Int = 8
    var httpReadTimeout: Int = 8
    var maxGameLogSize: Int = 50
    var trackers: JSONObject = JSONObject()
    var hiveCountry: String? = null
    var hiveTimeZone: String? = null
    var qqAppId: String = ""
    var systemUI: Int = 0
    var analyticsSendLimit: Int = 5
    var analyticsQueueLimit: Int = 50
    var analyticsSendCycleSeconds: Float = 5f
    var hivePermissionViewOn: Boolean = false
    var hiveCertificationKey: String = ""
    var hiveTheme: HiveTheme = HiveTheme.Light
    var crossPromotionBannerShowing: Boolean = false
    var hiveCommunityUrl: String = ""
    var useHercules: Boolean = true
    var chatConnectionTimeout: Int = 5
    var useGoogleCredentialSignIn: Boolean = false

    /** The metadata server's address (the app's metadata is read from it by app id). */
    var metaDataUrl: String = ""
}
