/*
 * Exposes the SDK's settings to games, mostly as @JvmStatic properties delegated straight to the
 * core Configuration object, so every read and write goes to that shared state. Setters that take
 * strings convert them before storing. getConfiguration returns a snapshot map of the current
 * values. getMetaData is the only network path: it fetches the app's metadata JSON on a new
 * thread, caches it per appId under a lock on this object, and reports through
 * GetMetaDataListener.
 */
package com.galvivo

import android.content.Context
import com.galvivo.core.HiveCoreInitializer
import com.galvivo.core.Logger
import com.galvivo.core.configuration.HiveOrientation
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone
import com.galvivo.core.Configuration as Core

/** The SDK's public settings, backed by com.galvivo.core.Configuration. */
object Configuration {
    enum class ZoneType { SANDBOX, REAL }

    /** Permission kinds the SDK tracks; per kind, whether the user confirmed it. */
    enum class HIVEPermissionType { PHONE, STORAGE, CAMERA, MICROPHONE, LOCATION, NOTIFICATIONS }

    /**
     * Each value is the key that Permission.viewData looks up in its text table. For example,
     * LanguageIN maps to in, which has its own texts, while LanguageJA maps to ja, which falls
     * back to English there.
     */
    enum class HiveLanguage(val value: String) {
        LanguageEN("en"), LanguageKO("ko"), LanguageJA("ja"), LanguageZHS("zh-hans"), LanguageZHT("zh-hant"),
        LanguageDE("de"), LanguageFR("fr"), LanguageRU("ru"), LanguageES("es"), LanguagePT("pt"),
        LanguageIN("in"), LanguageVI("vi"), LanguageTH("th"), LanguageIT("it"), LanguageTR("tr"), LanguageAR("ar")
    }

    enum class HiveTheme {
        Light, Dark;

        companion object {
            /**
             * Matches the constant name exactly and case-sensitively, so Dark gives Dark but dark
             * gives null, which setHiveTheme then ignores.
             */
            fun getEnum(name: String): HiveTheme? = entries.firstOrNull { it.name == name }
        }
    }

    /** The settings setConfigurations sets from a string, named as in getConfiguration. */
    enum class HiveConfigType { appId, serverId, gameLanguage, company, channel, market, useLog, httpConnectTimeout, httpReadTimeout, maxGameLogSize, hiveCertificationKey }

    /**
     * Called on the worker thread that getMetaData starts, not on the caller's thread.
     */
    interface GetMetaDataListener {
        fun onGetMetaData(resultAPI: ResultAPI, metaDataValue: String?)
    }

    /** Sets the SDK's context, for example in a process that a notification tap started. */
    @JvmStatic
    fun setContext(context: Context) {
        // The application context outlives any activity, so holding it statically does not keep a
        // screen alive; if it is null, the given context is stored as is.
        HiveCoreInitializer.initContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getConfiguration(): Map<String, Any?> = mapOf(
        "appId" to Core.appId, "serverId" to Core.serverId, "zone" to Core.zone.name, "useLog" to Core.useLog,
        "useAgeGateU13" to Core.ageGateU13, "gameLanguage" to Core.gameLanguage,
        "permissions" to JSONObject(Core.permissions.mapKeys { it.key.name }), "company" to Core.company,
        "channel" to Core.channel, "market" to Core.market, "httpConnectTimeout" to Core.httpConnectTimeout,
        "httpReadTimeout" to Core.httpReadTimeout, "maxGameLogSize" to Core.maxGameLogSize,
        "trackers" to Core.trackers, "systemUI" to Core.systemUI
    )

    @JvmStatic
    fun getHiveSDKVersion(): String = Core.SDK_VERSION

    /** The SDK version this plugin was built with: the plugin ships with this SDK. */
    @JvmStatic
    fun getReferenceSDKVersion(): String = Core.SDK_VERSION

    /**
     * Each delegated property forwards get and set to the named Core property; the val ones give
     * only read access from this object.
     */
    @JvmStatic var appId by Core::appId
    @JvmStatic var zone by Core::zone
    @JvmStatic var serverId by Core::serverId
    @JvmStatic var gameLanguage by Core::gameLanguage
    @JvmStatic var useLog by Core::useLog
    @JvmStatic var ageGateU13 by Core::ageGateU13
    @JvmStatic val ageGateU16Agree by Core::ageGateU16Agree
    @JvmStatic val legalGuardianConsentAgree by Core::legalGuardianConsentAgree
    @JvmStatic var permissions by Core::permissions
    @JvmStatic var company by Core::company
    @JvmStatic var httpConnectTimeout by Core::httpConnectTimeout
    @JvmStatic var httpReadTimeout by Core::httpReadTimeout
    @JvmStatic var maxGameLogSize by Core::maxGameLogSize
    @JvmStatic var channel by Core::channel
    @JvmStatic var market by Core::market
    @JvmStatic val qqAppId by Core::qqAppId
    @JvmStatic var systemUI by Core::systemUI
    @JvmStatic var analyticsSendLimit by Core::analyticsSendLimit
    @JvmStatic var analyticsQueueLimit by Core::analyticsQueueLimit
    @JvmStatic var analyticsSendCycleSeconds by Core::analyticsSendCycleSeconds
    @JvmStatic var hiveCertificationKey by Core::hiveCertificationKey
    @JvmStatic var crossPromotionBannerShowing by Core::crossPromotionBannerShowing
    @JvmStatic var chatConnectionTimeout by Core::chatConnectionTimeout
    @JvmStatic var useGoogleCredentialSignIn by Core::useGoogleCredentialSignIn

    /** Learned at setup; the device's country until then. */
    @JvmStatic val hiveCountry: String get() = Core.hiveCountry ?: Locale.getDefault().country

    /** Learned at setup; the device's time zone until then. */
    @JvmStatic val hiveTimeZone: String get() = Core.hiveTimeZone ?: TimeZone.getDefault().id

    /** For use after setup. */
    @JvmStatic
    fun updateServerId(serverId: String) {
        Core.serverId = serverId
    }

    /** For use after setup; SDK screens opened from now on take this language. */
    @JvmStatic
    fun updateGameLanguage(gameLanguage: String) {
        Core.gameLanguage = gameLanguage
    }

    @JvmStatic
    fun setHivePermissionViewOn(isOn: Boolean) {
        Core.hivePermissionViewOn = isOn
    }

    /** The permission notice's texts in that language (English if it has none); null without a context or permissions. */
    @JvmStatic
    fun getPermissionViewData(language: HiveLanguage): Permission.PermissionViewData? =
        HiveCoreInitializer.initContext?.let { Permission.viewData(it, language) }

    @JvmStatic
    fun getHiveTheme(): HiveTheme = Core.hiveTheme

    /** null (an unknown theme name) keeps the current theme. */
    @JvmStatic
    fun setHiveTheme(theme: HiveTheme?) {
        if (theme != null) Core.hiveTheme = theme
    }

    @JvmStatic
    fun setConfigurations(type: HiveConfigType, value: String) {
        // Strings are parsed per target type. useLog is true only for "true" in any letter case,
        // so "yes" stores false. The three numeric settings throw NumberFormatException on text
        // such as "10s", and the old value is kept.
        when (type) {
            HiveConfigType.appId -> Core.appId = value
            HiveConfigType.serverId -> Core.serverId = value
            HiveConfigType.gameLanguage -> Core.gameLanguage = value
            HiveConfigType.company -> Core.company = value
            HiveConfigType.channel -> Core.channel = value
            HiveConfigType.market -> Core.market = value
            HiveConfigType.useLog -> Core.useLog = value.toBoolean()
            HiveConfigType.httpConnectTimeout -> Core.httpConnectTimeout = value.toInt()
            HiveConfigType.httpReadTimeout -> Core.httpReadTimeout = value.toInt()
            HiveConfigType.maxGameLogSize -> Core.maxGameLogSize = value.toInt()
            HiveConfigType.hiveCertificationKey -> Core.hiveCertificationKey = value
        }
    }

    @JvmStatic
    fun setHiveOrientation(hiveOrientation: String) {
        Core.hiveOrientation = HiveOrientation.parse(hiveOrientation)
    }

    @JvmStatic
    fun setHiveCommunityUrl(url: String) {
        Core.hiveCommunityUrl = url
    }

    @JvmStatic
    fun setUseHercules(enable: Boolean) {
        Core.useHercules = enable
    }

    @JvmStatic
    fun setTestZone() {
        Core.testZone = true
    }

    @JvmStatic
    fun isTestZone(): Boolean = Core.testZone

    /** The app's metadata as last read from the metadata server, and the app id it was read for. */
    private var metaData: JSONObject? = null
    /**
     * Pairs with metaData: a cached copy is served only while Core.appId still equals this value.
     */
    private var metaDataAppId: String? = null

    /** Answers on a background thread with the value for key from the app's metadata; forceReload reads the server again. */
    @JvmStatic
    fun getMetaData(key: String, forceReload: Boolean, listener: GetMetaDataListener) {
        // Each call starts its own thread, so two concurrent calls with an empty cache may both
        // fetch, and the one that finishes last overwrites the cache.
        Thread {
            // Captured once so that the cache check and the tag stored with a new fetch agree.
            val appId = Core.appId
            // The cached object is reused only when forceReload is false and the appId matches.
            // Otherwise takeUnless yields null and the elvis operator falls through to a fresh
            // fetch, which runs outside the lock.
            val data = synchronized(this) { metaData.takeUnless { forceReload || metaDataAppId != appId } } ?: try {
                fetchMetaData().also { synchronized(this) { metaData = it; metaDataAppId = appId } }
            } catch (e: Exception) {
                // A failed fetch is logged and turned into null without touching the cache, so an
                // earlier good copy stays for the next call that is not forced.
                Logger.w("getMetaData: $e")
                null
            }
            when {
                // No data gives ResponseFail, a missing key gives NotFound, and a present key
                // gives Success with its value; the value is null in both failure cases.
                data == null -> listener.onGetMetaData(ResultAPI(ResultAPI.Code.ResponseFail, "metadata server failed"), null)
                !data.has(key) -> listener.onGetMetaData(ResultAPI(ResultAPI.Code.NotFound, "no metadata: $key"), null)
                else -> listener.onGetMetaData(ResultAPI(ResultAPI.Code.Success), data.getString(key))
            }
        }.start()
    }

    private fun fetchMetaData(): JSONObject {
        // appId is form-encoded and appended as the only query parameter; for example, "my app"
        // becomes "my+app".
        val url = URL(Core.metaDataUrl + "?appId=" + URLEncoder.encode(Core.appId, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        // Core timeouts are multiplied by 1000 because HttpURLConnection takes milliseconds, so 10
        // becomes 10000.
        connection.connectTimeout = Core.httpConnectTimeout * 1000
        connection.readTimeout = Core.httpReadTimeout * 1000
        try {
            // Any status other than 200, such as 404, becomes an IOException that getMetaData
            // reports as ResponseFail. Reading responseCode is also what sends the request.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            // Runs after success, a non-200 status and a parse failure alike, so the connection is
            // always released.
            connection.disconnect()
        }
    }
}
