/*
 * Launches NotificationMessage with the extras a push tap carries and checks what it starts and
 * stores before finishing. A link opens its URI. A package and class start that activity with the
 * push extras and clear the saved push state. An opens id is reported to PushServerStub through
 * PushNetwork. The activity finishes in every case, including an intent with no extras.
 */
package com.galvivo.push

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.strings.Constants
import app.strings.ExtraKeys
import app.strings.LogStrings
import com.galvivo.Push
import com.galvivo.push.data.CachedPushActiveAppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import pushserver.PushServerStub
import strings.PushStrings

@RunWith(RobolectricTestRunner::class)
class NotificationMessageTest {
    /**
     * Only create runs, so everything asserted here happens during onCreate.
     */
    private fun tap(intent: Intent) = Robolectric.buildActivity(NotificationMessage::class.java, intent).create().get()

    @Test
    fun tapWithLinkOpensTheLinkUri() {
        val url = "https://example.com/event?id=7"
        // The link extra is a prefix, a colon and the URL. The started activity's data is the URL
        // alone, and its flags are exactly FLAG_ACTIVITY_NEW_TASK.
        val nm = tap(Intent().putExtra(ExtraKeys.linkKey(), PushStrings.linkPrefix() + ":" + url))
        val started = shadowOf(nm).nextStartedActivity
        assertEquals(Uri.parse(url), started.data)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(nm.isFinishing)
    }

    @Test
    fun tapWithPackageAndClassStartsItWithThePushAndClearsState() {
        val app = RuntimeEnvironment.getApplication()
        val msgs = app.getSharedPreferences("hive_push_msgs", Context.MODE_PRIVATE)
        // Saved messages and news_info are stored first so the test can show that the tap clears
        // them.
        msgs.edit().putString("17", "[\"a\",\"b\"]").commit()
        val push = app.getSharedPreferences("hive_push", Context.MODE_PRIVATE)
        push.edit().putString("news_info", "3").commit()

        val nm = tap(Intent().putExtra(Constants.packageNameKey(), "com.example.game")
            .putExtra(PushStrings.classNameKey(), "com.example.game.MainActivity")
            .putExtra("msg", "hello"))

        val started = shadowOf(nm).nextStartedActivity
        assertEquals(ComponentName("com.example.game", "com.example.game.MainActivity"), started.component)
        assertTrue(started.hasCategory(ExtraKeys.componentCategory()))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The push extras are passed to the started activity, cached in CachedPushActiveAppData
        // and saved as JSON under received_push.
        assertEquals("hello", started.getStringExtra("msg"))
        assertEquals("hello", CachedPushActiveAppData.data!!.getString("msg"))
        assertTrue(push.getString("received_push", "")!!.contains("\"msg\":\"hello\""))
        assertFalse(push.contains("news_info"))
        assertTrue(msgs.all.isEmpty())
        assertTrue(nm.isFinishing)
    }

    /** Taps a push with an opens id against the stand-in server; answers the warnings logged. */
    private fun tapWithOpens(server: PushServerStub, id: String): List<String> {
        // The server URL reaches PushNetwork through a system property. The log is cleared so only
        // this tap's warnings are returned.
        System.setProperty(PushNetwork.SERVER_URL_PROPERTY, server.url())
        ShadowLog.clear()
        val nm = tap(Intent().putExtra(ExtraKeys.opensKey(), id))
        assertTrue(nm.isFinishing)
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        // The opens answer is posted to the main looper from elsewhere. This polls every 10 ms for
        // up to ten seconds until work is queued, fails if none arrives, then runs it so its
        // logging happens.
        while (main.isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
        assertFalse("no opens answer", main.isIdle)
        main.idle()
        return ShadowLog.getLogsForTag(Push.TAG).map { it.msg }
    }

    @Test
    fun opensReportReachesTheServer() {
        PushServerStub().use { server ->
            server.send("push-1")
            val warnings = tapWithOpens(server, "push-1")
            // Only an id the server has sent is recorded as opened, and success logs nothing under
            // Push.TAG.
            assertEquals(listOf("push-1"), server.opened().map { it.getString("id") })
            assertTrue(warnings.isEmpty())
        }
    }

    @Test
    fun opensFailureIsLogged() {
        PushServerStub().use { server ->
            val warnings = tapWithOpens(server, "never-sent")
            assertTrue(server.opened().isEmpty())
            assertTrue(warnings.contains(LogStrings.opensFailedMessage()))
        }
    }

    @Test
    fun emptyExtrasStillFinishes() {
        val nm = tap(Intent())
        // With no extras nothing is started, yet the activity still finishes.
        assertNull(shadowOf(nm).nextStartedActivity)
        assertTrue(nm.isFinishing)
    }
}
