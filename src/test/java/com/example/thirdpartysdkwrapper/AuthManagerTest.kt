/*
 * Robolectric tests of AuthManager across the three providers it picks by name at init. Every
 * callback appends its values to got in call order, so one assertEquals checks a whole run of
 * calls. The asserts follow each call at once, so the callbacks must have run before the call
 * returns. Shadows record toasts and process kills instead of showing or doing them.
 */
package com.example.thirdpartysdkwrapper

import android.app.Activity
import android.os.Process
import com.nearme.game.sdk.GameCenterSDK
import com.nearme.game.sdk.callback.ApiCallback
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam
import com.vivo.unionsdk.open.VivoUnionSDK
import com.xiaomi.gamecenter.sdk.MiCommplatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    /**
     * Built anew for each test, because JUnit creates a new instance of the class for every test
     * method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val got = mutableListOf<Any?>()
    /**
     * vararg keeps the order within one callback, for example code, then token, then ssoid.
     */
    private fun put(vararg values: Any?) { got.addAll(values) }

    @Test
    fun initRefusesUnknownPlatformAndKeepsProvider() {
        // The second init uses a name in another case and must throw IllegalArgumentException; the
        // vivo setup from the first call must survive it, shown by login code 0 and isLoginVivo.
        AuthManager.init("vivo", activity)
        assertThrows(IllegalArgumentException::class.java) { AuthManager.init("Oppo", activity, "secret") }
        AuthManager.vivoLogin(activity) { code, _, _, _, _ -> put(code) }
        assertEquals(listOf(0), got)
        assertTrue(AuthManager.isLoginVivo())
    }

    @Test
    fun oppoJobs() {
        AuthManager.init("oppo", activity, "secret")
        AuthManager.oppoLogin(activity) { code, _, token, ssoid -> put(code, token, ssoid) }
        // Token and ssoid are read back from got, so later calls can be checked against the exact
        // values login returned.
        val token = got[1] as String
        val ssoid = got[2] as String
        assertTrue(got[0] == 0 && token.isNotEmpty() && ssoid.isNotEmpty() && AuthManager.isLoginOppo())
        got.clear()
        AuthManager.getTokenAndSsoid(activity) { c, _, t, s -> put(c, t, s) }
        AuthManager.getVerifiedInfo(activity) { c, _, age -> put(c, age) }
        AuthManager.getVIPGrade(activity) { c, _, grade -> put(c, grade) }
        AuthManager.getOppoUid(activity, token, ssoid) { c, _, uid -> put(c, uid) }
        AuthManager.getOppoUserInfo(activity, token, ssoid) { c, _, info -> put(c, info!!.contains(ssoid)) }
        // Entries in order: token call (0, token, ssoid), verified info (0, age 18), VIP grade (0,
        // "0"), uid (0, equal to ssoid), user info (0, true when the info text contains the
        // ssoid).
        assertEquals(listOf(0, token, ssoid, 0, 18, 0, "0", 0, ssoid, 0, true), got)
        AuthManager.sendRoleInfo(activity, "r1", "Hero")
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast())
        AuthManager.exitGame(activity)
        assertFalse(AuthManager.isLoginOppo())
        // exitGame must finish the activity and kill this process, which ShadowProcess records
        // instead of doing.
        assertTrue(activity.isFinishing && ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun oppoFailuresReachListeners() {
        AuthManager.init("oppo", activity) // no app secret: login fails and no session starts
        AuthManager.oppoLogin(activity) { c, _, t, _ -> put(c, t) }
        AuthManager.getTokenAndSsoid(activity) { c, _, t, _ -> put(c, t) }
        AuthManager.getVerifiedInfo(activity) { c, _, age -> put(c, age) }
        AuthManager.getVIPGrade(activity) { c, _, grade -> put(c, grade) }
        AuthManager.getOppoUid(activity, "t", "s") { c, _, uid -> put(c, uid) }
        AuthManager.getOppoUserInfo(activity, "t", "s") { c, _, info -> put(c, info) }
        val no = GameCenterSDK.CODE_NOT_LOGGED_IN
        // Login fails with CODE_NO_APP_SECRET and a null token; with no session, every later call
        // reports CODE_NOT_LOGGED_IN and a null value.
        assertEquals(listOf(GameCenterSDK.CODE_NO_APP_SECRET, null, no, null, no, null, no, null, no, null, no, null), got)
        assertFalse(AuthManager.isLoginOppo())
        AuthManager.sendRoleInfo(activity, "r1", "Hero")
        // On failure the toast carries the SDK's message, here "not logged in", after its prefix.
        assertEquals("上报失败: not logged in", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun malformedOppoAnswersGiveParseError() {
        AuthManager.init("oppo", activity, "secret")
        // Replaces the SDK singleton by reflection with one giving malformed answers: "{token" is
        // broken JSON and "[]" is an array, not an object.
        GameCenterSDK::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(null, object : GameCenterSDK("secret", "game") {
                override fun doGetTokenAndSsoid(callback: ApiCallback) = callback.onSuccess("{token")
                override fun doGetUserInfo(param: ReqUserInfoParam, callback: ApiCallback) = callback.onSuccess("[]")
            })
        AuthManager.getTokenAndSsoid(activity) { c, msg, t, _ -> put(c, msg, t) }
        AuthManager.getOppoUid(activity, "t", "s") { c, msg, uid -> put(c, msg, uid) }
        // Both malformed answers must come back as code -1, message parse_error and a null value,
        // not as a thrown exception.
        assertEquals(listOf(-1, "parse_error", null, -1, "parse_error", null), got)
    }

    @Test
    fun vivoJobs() {
        AuthManager.init("vivo", activity)
        AuthManager.vivoLogin(activity) { c, _, uid, token, _ -> put(c, uid, token != null) }
        // The uid passed to the callback must equal getVivoUid(); only the token's presence is
        // checked.
        assertEquals(listOf(0, AuthManager.getVivoUid(), true), got)
        assertTrue(AuthManager.isLoginVivo())
        got.clear()
        AuthManager.getVivoVerifiedInfo(activity) { c, _, verified, age -> put(c, verified, age) }
        AuthManager.vivoExitGame(activity) { put(it) }
        AuthManager.getVivoVerifiedInfo(activity) { c, _, verified, _ -> put(c, verified) }
        // After vivoExitGame reports true the session is gone, so the same verified-info call
        // gives CODE_NOT_LOGGED_IN and null.
        assertEquals(listOf(0, true, 18, true, VivoUnionSDK.CODE_NOT_LOGGED_IN, null), got)
        assertFalse(AuthManager.isLoginVivo())
    }

    @Test
    fun xiaomiJobs() {
        AuthManager.init("xiaomi", activity)
        AuthManager.login(activity) { c, _, uid, session, _ -> put(c, uid, session != null) }
        assertEquals(listOf(0, AuthManager.getUID(), true), got)
        assertTrue(AuthManager.isLogin())
        got.clear()
        AuthManager.logout(activity) { c, _ -> put(c) }
        AuthManager.logout(activity) { c, _ -> put(c) }
        // Logging out twice: the first call succeeds with 0, and the second finds no session.
        assertEquals(listOf(0, MiCommplatform.CODE_NOT_LOGGED_IN), got)
        assertFalse(AuthManager.isLogin())
        // After logout, getUID returns the text "null", not a null reference.
        assertEquals("null", AuthManager.getUID())
    }
}
