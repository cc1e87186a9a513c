/*
 * Launches HiveUiActivity with a printing OnActivityLifecycle listener. It then takes the recorded
 * start and drives that activity through Robolectric from setup to destroy, so each step's output
 * shows what reached the listener.
 */
package example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.galvivo.ui.HiveUiActivity
import com.galvivo.ui.OnActivityLifecycle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** SDK code opens a HiveUiActivity with a listener and hears each step of its life. */
@RunWith(RobolectricTestRunner::class)
class HiveUiExample {
    @Test
    fun launchWithAListener() {
        val app = RuntimeEnvironment.getApplication()
        val listener = object : OnActivityLifecycle() {
            override fun onCreate(activity: Activity, savedInstanceState: Bundle?) = println("onCreate ${activity.javaClass.simpleName}")
            override fun onStart(activity: Activity) = println("onStart")
            override fun onResume(activity: Activity) = println("onResume")
            override fun onPause(activity: Activity) = println("onPause")
            override fun onStop(activity: Activity) = println("onStop")
            // isFinishCalled tells whether finish was seen before teardown, which is why finish is
            // called before pause, stop and destroy.
            override fun onDestroy(activity: Activity) = println("onDestroy (finish called: ${isFinishCalled()})")
        }
        HiveUiActivity.launch(app, listener)
        // Idling the main looper runs anything launch posted to the main thread before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent = shadowOf(app).nextStartedActivity
        println("started ${started.component?.className}")
        // setup moves the activity through create, start and resume.
        val controller = Robolectric.buildActivity(HiveUiActivity::class.java, started).setup()
        // Calling finish before the teardown lets onDestroy report it through isFinishCalled.
        controller.get().finish()
        controller.pause().stop().destroy()
    }
}
