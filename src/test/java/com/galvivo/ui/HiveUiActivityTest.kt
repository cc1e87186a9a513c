/*
 * Checks, under Robolectric, how HiveUiActivity is launched and how it forwards Android callbacks
 * to an OnActivityLifecycle listener. Each test goes through launch or launchForResult, which
 * calls the SDK entry point, runs the main looper and takes the Intent that Android was asked to
 * start. build then turns that Intent into a controller for whatever class the Intent names, so
 * the class choice and extras set by HiveUiActivity are what get tested. Steps records every
 * callback as a string, and the assertions compare that list with an exact expected order. The
 * global com.galvivo.core.Configuration.hiveOrientation is reset after every test.
 */
package com.galvivo.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.WindowManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import com.galvivo.core.configuration.HiveOrientation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HiveUiActivityTest {
    /**
     * A subclass that nonClearAndCustomClassPaths names as the Intent's component, to show that
     * launch keeps a custom HiveUiActivity class when HIVE_UI_ACTIVITY_CUSTOM_CLASS is set.
     */
    class CustomUi : HiveUiActivity()

    /**
     * consumeBack is what onBackPressed returns. With true the back press is consumed and the
     * activity stays open; with false the default back action runs.
     */
    class Steps(private val consumeBack: Boolean = false) : OnActivityLifecycle() {
        val seen = mutableListOf<String>()
        override fun onCreate(activity: Activity, savedInstanceState: Bundle?) { seen += "create" }
        override fun onRestart(activity: Activity) { seen += "restart" }
        override fun onStart(activity: Activity) { seen += "start" }
        override fun onNewIntent(activity: Activity, intent: Intent) { seen += "newIntent" }
        /**
         * Reads back the "step" value written in onSaveInstanceState, so the entry "restore saved"
         * proves that the saved Bundle reached the recreated instance.
         */
        override fun onRestoreInstanceState(activity: Activity, savedInstanceState: Bundle?, persistentState: PersistableBundle?) { seen += "restore ${savedInstanceState?.getString("step")}" }
        override fun onResume(activity: Activity) { seen += "resume" }
        override fun onSaveInstanceState(activity: Activity, outState: Bundle) { outState.putString("step", "saved"); seen += "save" }
        override fun onPause(activity: Activity) { seen += "pause" }
        override fun onStop(activity: Activity) { seen += "stop" }
        /**
         * Recording both flags at destroy time tells the cases apart: a destroy caused by recreate
         * logs true/false, one after finish logs false/true, and a plain teardown logs
         * false/false.
         */
        override fun onDestroy(activity: Activity) { seen += "destroy recreated=${isRecreated()} finish=${isFinishCalled()}" }
        override fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean) { seen += "focus $hasFocus" }
        override fun onConfigurationChanged(activity: Activity, newConfig: Configuration) { seen += "config" }
        override fun onMultiWindowModeChanged(activity: Activity, isInMultiWindowMode: Boolean, newConfig: Configuration) { seen += "multiWindow" }
        override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) { seen += "permissions $requestCode" }
        override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) { seen += "result $requestCode" }
        override fun onBackPressed(): Boolean { seen += "back"; return consumeBack }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetOrientation() {
        // orientationIsMappedToSensorVariantsAndLocks sets this global to LANDSCAPE, so it is put
        // back to ALL here whatever order the tests run in.
        com.galvivo.core.Configuration.hiveOrientation = HiveOrientation.ALL
    }

    /** Launches as SDK code does and returns the intent handed to Android. */
    private fun launch(listener: OnActivityLifecycle, intent: Intent? = null): Intent {
        HiveUiActivity.launch(app, intent, listener)
        // Idling runs whatever launch posted to the main looper, so the start is recorded before
        // nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Builds the class that the Intent names rather than HiveUiActivity itself, so a subclass
     * chosen by launch (HiveUiNonClearActivity or CustomUi) is created with the same extras.
     */
    @Suppress("UNCHECKED_CAST")
    private fun build(started: Intent): ActivityController<HiveUiActivity> =
        Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<HiveUiActivity>, started)

    @Test
    fun launchHandsEveryStepToTheListenerInOrder() {
        val steps = Steps()
        // The child-style extra names the theme the activity must apply, which is checked below
        // through the theme's string form.
        val started = launch(steps, Intent().putExtra(HiveUiActivity.HIVE_UI_ACTIVITY_CHILD_STYLE, "HiveConsentModeTheme"))
        assertEquals(HiveUiActivity::class.java.name, started.component!!.className)
        val controller = build(started).setup()
        val activity = controller.get()
        assertTrue(activity.theme.toString().contains("HiveConsentModeTheme"))
        assertFalse(activity.hasCutoutLetterbox)
        // Each direct call below adds exactly one entry, in call order: "focus true", "newIntent",
        // "config", "multiWindow", "permissions 3".
        activity.onWindowFocusChanged(true)
        controller.newIntent(Intent())
        activity.onConfigurationChanged(Configuration(activity.resources.configuration))
        activity.onMultiWindowModeChanged(true, activity.resources.configuration)
        activity.onRequestPermissionsResult(3, arrayOf("p"), intArrayOf(0))
        val request = Intent("request")
        // Starting for a result and then delivering the result reaches onActivityResult with
        // request code 4, which is logged as "result 4".
        activity.startActivityForResult(request, 4)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        // Because saveInstanceState is driven explicitly here, "save" falls between "pause" and
        // "stop"; then come "restart", "start" and "resume".
        controller.pause().saveInstanceState(Bundle()).stop().restart().resume()
        // recreate replaces this instance, and idling lets it complete. The old instance logs
        // "pause", "stop", "save" and a destroy with recreated=true; the new one logs "create",
        // "start", "restore saved", "resume" and "focus true".
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // This teardown is neither a recreate nor a finish, so the destroy logs both flags false.
        controller.pause().stop().destroy()
        assertEquals(
            listOf("create", "start", "resume", "focus true", "newIntent", "config", "multiWindow", "permissions 3",
                "result 4", "pause", "save", "stop", "restart", "start", "resume", "pause", "stop", "save",
                "destroy recreated=true finish=false", "create", "start", "restore saved", "resume", "focus true", "pause", "stop",
                "destroy recreated=false finish=false"),
            steps.seen,
        )
    }

    @Test
    fun launchForResultStaysInTheCallersTask() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        HiveUiActivity.launchForResult(caller, null, 7, Steps())
        shadowOf(Looper.getMainLooper()).idle()
        // launchForResult starts from the caller Activity, so the request is read from the
        // caller's shadow together with its request code.
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        // A zero mask result means FLAG_ACTIVITY_NEW_TASK is absent, so the UI opens in the
        // caller's task.
        assertEquals(0, started.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun backIsConsumedOrRunsTheDefaultAction() {
        // A listener that returns true consumes the back press and the activity is not finishing;
        // the default Steps returns false, so the normal back action finishes it.
        val consumed = build(launch(Steps(consumeBack = true))).setup().get()
        consumed.onBackPressed()
        assertFalse(consumed.isFinishing)
        val byDefault = build(launch(Steps())).setup().get()
        byDefault.onBackPressed()
        assertTrue(byDefault.isFinishing)
    }

    @Test
    fun recreateKeepsTheSlotAndFinishFreesIt() {
        val steps = Steps()
        val started = launch(steps)
        val controller = build(started).setup()
        controller.get().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the recreated instance is running, isRecreated reads false again, although the old
        // instance's onDestroy saw true.
        assertFalse(steps.isRecreated())
        assertFalse(controller.get().isFinishing)
        // Calling finish before the teardown makes this destroy log finish=true. The filter keeps
        // only creates and destroys, minus the first create, which leaves the recreate destroy,
        // the new create and the finishing destroy.
        controller.get().finish()
        controller.pause().stop().destroy()
        assertEquals(
            listOf("destroy recreated=true finish=false", "create", "destroy recreated=false finish=true"),
            steps.seen.filter { it.startsWith("destroy") || it == "create" }.drop(1),
        )
        // An activity created again from the same started Intent after the finish is already
        // finishing right at create.
        assertTrue(build(started).create().get().isFinishing)
    }

    @Test
    fun nonClearAndCustomClassPaths() {
        // With IS_HIVE_UI_NOT_CLEAR_BACKGROUND, launch picks HiveUiNonClearActivity, which
        // letterboxes the display cutout (mode NEVER), unlike the plain activity checked in the
        // first test.
        val nonClear = launch(Steps(), Intent().putExtra(HiveUiActivity.IS_HIVE_UI_NOT_CLEAR_BACKGROUND, true))
        assertEquals(HiveUiNonClearActivity::class.java.name, nonClear.component!!.className)
        val nonClearActivity = build(nonClear).setup().get()
        assertTrue(nonClearActivity.hasCutoutLetterbox)
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, nonClearActivity.window.attributes.layoutInDisplayCutoutMode)
        val steps = Steps()
        // The Intent already names CustomUi and the custom-class flag is true, so launch keeps
        // that component, and the listener still receives create, start and resume.
        val custom = launch(steps, Intent(app, CustomUi::class.java).putExtra(HiveUiActivity.HIVE_UI_ACTIVITY_CUSTOM_CLASS, true))
        assertEquals(CustomUi::class.java.name, custom.component!!.className)
        build(custom).setup()
        assertEquals(listOf("create", "start", "resume"), steps.seen)
    }

    @Test
    fun orientationIsMappedToSensorVariantsAndLocks() {
        val L = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val P = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // A fixed direction and its reverse both become the sensor variant of the same axis:
        // REVERSE_PORTRAIT gives SENSOR_PORTRAIT, for example. FULL_SENSOR passes through
        // unchanged.
        val cases = mapOf(
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE to L, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE to L, L to L,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT to P, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT to P, P to P,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR to ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
        )
        for ((given, expected) in cases) {
            val started = launch(Steps(), Intent().putExtra(HiveUiActivity.HIVE_UI_ACTIVITY_ORIENTATION, given))
            // create alone is enough, because requestedOrientation is already set once onCreate
            // has run.
            assertEquals(expected, build(started).create().get().requestedOrientation)
        }
        // Without an orientation extra the global setting applies, and LANDSCAPE maps to
        // SENSOR_LANDSCAPE as well.
        com.galvivo.core.Configuration.hiveOrientation = HiveOrientation.LANDSCAPE
        val activity = build(launch(Steps())).create().get()
        assertEquals(L, activity.requestedOrientation)
        // lockOrientation applies the exact value, PORTRAIT, without widening it;
        // unlockOrientation returns to the mapped SENSOR_LANDSCAPE.
        activity.lockOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        activity.unlockOrientation()
        assertEquals(L, activity.requestedOrientation)
    }
}
