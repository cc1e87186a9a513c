/*
 * Builds the intent a notification tap would carry: package and class names under keys from
 * Constants and PushStrings, plus a title. It creates NotificationMessage from that intent and
 * prints the activity it starts, that activity's extras, and whether NotificationMessage is
 * finishing.
 */
package example

import android.content.Intent
import app.strings.Constants
import com.galvivo.push.NotificationMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.PushStrings

/** A notification tap whose push names the game's activity: NotificationMessage starts it. */
@RunWith(RobolectricTestRunner::class)
class PushExample {
    @Test
    fun tapStartsTheNamedActivity() {
        val tap = Intent()
            .putExtra(Constants.packageNameKey(), "com.example.game")
            .putExtra(PushStrings.classNameKey(), "com.example.game.MainActivity")
            .putExtra("title", "Event starts now")
        // Only create runs, so everything printed comes from what NotificationMessage does in
        // onCreate.
        val nm = Robolectric.buildActivity(NotificationMessage::class.java, tap).create().get()
        val started = shadowOf(nm).nextStartedActivity
        println("started: $started")
        // Every extra is read with getString, so an extra of another type prints as null.
        println("extras: " + started.extras!!.keySet().associateWith { started.extras!!.getString(it) })
        println("finishing: ${nm.isFinishing}")
    }
}
