/*
 * Drives configuration through HivePlugin.callNative with JSON requests of the form {"method":
 * name, ...params} and parses the JSON string it answers. Setters must change what the getters,
 * the getConfiguration snapshot and the core Configuration object report. Asynchronous calls such
 * as getMetaData answer with an empty string and deliver their result later through the callback
 * passed to HivePlugin. That callback is collected in a queue. Core is read directly as a shared
 * object, so a value set by one call is seen by later calls.
 */
package com.galvivo.plugin

import android.Manifest
import com.galvivo.core.Logger
import com.galvivo.core.configuration.HiveOrientation
import metadataserver.MetaDataServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.galvivo.core.Configuration as Core

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    /**
     * Holds (target, result) pairs from the plugin callback. A blocking queue lets a test wait,
     * with a timeout, for an answer that arrives after callNative has returned.
     */
    private val answers = LinkedBlockingQueue<Pair<String, String>>()
    private val app = RuntimeEnvironment.getApplication()
    private val plugin = HivePlugin(app) { target, result -> answers.add(target to result) }

    /**
     * An empty reply becomes an empty JSONObject, so calls that return nothing, such as setters,
     * do not throw. Params are spread into the same map as the method name, so a param keyed
     * "method" would replace it.
     */
    private fun call(method: String, vararg params: Pair<String, Any>): JSONObject {
        val answer = plugin.callNative(JSONObject(mapOf("method" to method, *params)).toString())
        return if (answer.isEmpty()) JSONObject() else JSONObject(answer)
    }

    /**
     * The whole snapshot sits under the key "getConfiguration" in the reply.
     */
    private fun snapshot() = call("getConfiguration").getJSONObject("getConfiguration")

    @Test
    fun setThenGetEachKind() {
        call("setAppId", "setAppId" to "app.one")
        val appId = call("getAppId")
        assertEquals("app.one", appId.getString("getAppId"))
        // Replies echo the method name under "method", next to the value, which is keyed by the
        // method name itself.
        assertEquals("getAppId", appId.getString("method"))
        call("setUseLog", "setUseLog" to true)
        assertTrue(call("getUseLog").getBoolean("getUseLog"))
        call("setHttpConnectTimeout", "setHttpConnectTimeout" to 30)
        assertEquals(30, call("getHttpConnectTimeout").getInt("getHttpConnectTimeout"))
        call("setAnalyticsSendCycleSeconds", "setAnalyticsSendCycleSeconds" to 2.5)
        assertEquals(2.5, call("getAnalyticsSendCycleSeconds").getDouble("getAnalyticsSendCycleSeconds"), 1e-6)
        call("setZone", "setZone" to "sandbox")
        // setZone accepts the lower-case name and getZone answers the upper-case one.
        assertEquals("SANDBOX", call("getZone").getString("getZone"))
        // The theme is passed and returned under "hiveThemeType" rather than under the method
        // name.
        call("setHiveTheme", "hiveThemeType" to "Dark")
        assertEquals("Dark", call("getHiveTheme").getString("hiveThemeType"))

        // setGameLanguage also answers with the language it stored, and Core sees it directly.
        assertEquals("fr", call("setGameLanguage", "setGameLanguage" to "fr").getString("setGameLanguage"))
        assertEquals("fr", Core.gameLanguage)
        call("setHiveOrientation", "hiveOrientation" to "landscape")
        assertEquals(HiveOrientation.LANDSCAPE, Core.hiveOrientation)
        // setTestZone takes no parameter; afterwards isTestZone answers true.
        call("setTestZone")
        assertTrue(call("isTestZone").getBoolean("isTestZone"))
    }

    @Test
    fun snapshotHasEverySettingUnderItsKey() {
        call("setGameLanguage", "setGameLanguage" to "ko")
        // Permissions travel as a JSON string of name-to-boolean pairs; the snapshot returns them
        // as a nested object.
        call("setPermissions", "setPermissions" to """{"CAMERA":true}""")
        call("setSystemUI", "setSystemUI" to 4)
        val data = snapshot()
        // The key set is compared exactly, so adding or renaming a snapshot key fails this test.
        assertEquals(
            setOf("hiveSDKVersion", "appId", "serverId", "zone", "useLog", "useAgeGateU13", "gameLanguage", "permissions",
                "company", "channel", "market", "httpConnectTimeout", "httpReadTimeout", "maxGameLogSize", "trackers", "systemUI"),
            data.keys().asSequence().toSet()
        )
        assertTrue(data.getJSONObject("permissions").getBoolean("CAMERA"))
        assertEquals(4, data.getInt("systemUI"))
    }

    @Test
    fun permissionsRoundTripAndUnknownName() {
        call("setPermissions", "setPermissions" to """{"CAMERA":true,"LOCATION":false}""")
        val permissions = call("getPermissions").getJSONObject("getPermissions")
        assertEquals(2, permissions.length())
        assertTrue(permissions.getBoolean("CAMERA"))
        assertFalse(permissions.getBoolean("LOCATION"))

        // An unknown name stops the reading there; what was read before it is still applied.
        call("setPermissions", "setPermissions" to """{"CAMERA":false,"FLASHLIGHT":true,"LOCATION":true}""")
        // LOCATION from the first call is gone too, so each setPermissions call replaces the whole
        // set rather than merging into it.
        assertEquals("""{"CAMERA":false}""", call("getPermissions").getJSONObject("getPermissions").toString())
    }

    @Test
    fun permissionTextsByLanguageWithFallbackAndId() {
        // Declares the permissions the app requests: one with its own category, one common one and
        // a custom name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.INTERNET, "com.example.OTHER")
        fun texts(language: String) = call("getPermissionViewData", "language" to language).getJSONObject("data")

        val english = texts("en")
        val camera = english.getJSONArray("permissions").getJSONObject(0)
        // Only CAMERA is listed under "permissions"; INTERNET appears under "commons" with the
        // category "network".
        assertEquals(1, english.getJSONArray("permissions").length())
        assertEquals(Manifest.permission.CAMERA, camera.getString("nativePermissionName"))
        assertEquals("camera", camera.getString("permissionCategory"))
        assertEquals("network", english.getJSONArray("commons").getJSONObject(0).getString("permissionCategory"))

        // An unknown language falls back to the English texts. Korean gives different contents.
        // "in" and "id" give identical texts, which differ from English.
        assertEquals(english.toString(), texts("xx").toString())
        assertNotEquals(english.getString("contents"), texts("ko").getString("contents"))
        assertEquals(texts("in").toString(), texts("id").toString())
        assertNotEquals(english.getString("contents"), texts("id").getString("contents"))
    }

    @Test
    fun useLogSwitchesTheDebugLog() {
        // Only the message logged while useLog is true reaches the log, so Logger.d follows the
        // setting at the time of each call.
        call("setUseLog", "setUseLog" to false)
        Logger.d("LogProbe", "off")
        call("setUseLog", "setUseLog" to true)
        Logger.d("LogProbe", "on")
        assertEquals(listOf("on"), ShadowLog.getLogsForTag("LogProbe").map { it.msg })
    }

    @Test
    fun unknownZoneThemeAndConfigTypeChangeNothing() {
        call("setZone", "setZone" to "real")
        call("setHiveTheme", "hiveThemeType" to "Light")
        // setConfigurations picks the setting by configType; "company" sets the value that
        // getCompany reads.
        call("setConfigurations", "configType" to "company", "value" to "Acme")
        assertEquals("Acme", call("getCompany").getString("getCompany"))
        // The known values are set before this snapshot, so ignoring the unknown ones below must
        // leave it unchanged.
        val before = snapshot().toString()

        call("setZone", "setZone" to "moon")
        call("setHiveTheme", "hiveThemeType" to "Neon")
        call("setConfigurations", "configType" to "colour", "value" to "red")
        assertEquals("REAL", call("getZone").getString("getZone"))
        assertEquals("Light", call("getHiveTheme").getString("hiveThemeType"))
        assertEquals(before, snapshot().toString())
    }

    @Test
    fun metaDataValueReloadAndFailure() {
        val server = MetaDataServer()
        try {
            // Points metadata lookups at the local server; stop runs in finally so the server is
            // shut down even when an assertion fails.
            Core.metaDataUrl = server.url()
            server.put("meta.app", "banner", "one")
            call("setAppId", "setAppId" to "meta.app")
            fun meta(forceReload: Boolean): JSONObject {
                val call = mapOf("method" to "getMetaData", "handler" to "Callback", "key" to "banner", "forceReload" to forceReload)
                // getMetaData answers at once with an empty string. The result arrives later
                // through the callback, addressed to the given handler name. poll waits up to ten
                // seconds, and the !! fails if nothing came.
                assertEquals("", plugin.callNative(JSONObject(call).toString()))
                val (target, result) = answers.poll(10, TimeUnit.SECONDS)!!
                assertEquals("Callback", target)
                return JSONObject(result)
            }

            val first = meta(true)
            assertTrue(first.getJSONObject("resultAPI").getBoolean("isSuccess"))
            assertEquals("one", first.getString("value"))
            server.put("meta.app", "banner", "two")
            // Without forceReload the earlier value is served from cache, although the server now
            // holds "two"; forceReload fetches the new one.
            assertEquals("one", meta(false).getString("value"))
            assertEquals("two", meta(true).getString("value"))
            server.put("other.app", "banner", "three")
            call("setAppId", "setAppId" to "other.app")
            // After the app id changes, a non-forced read returns the new app's value, so the
            // cached value is not reused across app ids.
            assertEquals("three", meta(false).getString("value"))

            call("setAppId", "setAppId" to "unknown.app")
            // An app id the server does not know makes the lookup fail, and the failed result
            // carries no "value" key.
            val failed = meta(true)
            assertFalse(failed.getJSONObject("resultAPI").getBoolean("isSuccess"))
            assertFalse(failed.has("value"))
        } finally {
            server.stop()
        }
    }
}
