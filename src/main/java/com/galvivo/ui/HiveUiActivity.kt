/*
 * Hosts a full-screen activity whose behaviour comes from an OnActivityLifecycle listener kept in
 * a process-wide SparseArray. A launch call stores the listener under a random free index and
 * writes that index and a resolved orientation into the intent extras. It then starts either
 * HiveUiActivity or HiveUiNonClearActivity on the main thread. Each instance reads its index back
 * from the intent once, then looks up the listener in every lifecycle callback and forwards the
 * event; with no entry it does nothing, or finishes in onCreate. finish and recreate pass a flag
 * to the listener before teardown, and onDestroy uses the listener's state to decide whether the
 * slot is released.
 */
package com.galvivo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.util.SparseArray
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.ui.bridge.AuthBridge
import app.ui.bridge.ViewBridge
import app.ui.bridge.ViewTreeBridge
import app.ui.bridge.WebBridge
import com.galvivo.core.Configuration
import com.galvivo.core.HiveContext
import com.galvivo.core.Logger
import com.galvivo.core.startActivityCatching
import com.galvivo.core.startActivityForResultCatching
import com.galvivo.ui.common.controller.HiveUiOrientationController
import com.galvivo.ui.common.controller.HiveUiOrientationHelper
import ui.controller.ActionBarHelper
import ui.controller.ContextViewHelper
import ui.controller.FragmentHelper
import ui.controller.OrientationViewHelper
import ui.controller.VectorDrawableHelper
import java.security.SecureRandom
import ui.lifecycle.ActivityFlagHelper
import ui.lifecycle.BundleHelper
import ui.lifecycle.IntCounterHelper
import ui.lifecycle.LayoutListenerHelper
import ui.lifecycle.NewsActivityHelper
import ui.lifecycle.OrientationStringHelper
import ui.lifecycle.ResourcesHelper
import ui.bridge.ActivityStringHelper
import ui.bridge.KeyEventHelper
import ui.bridge.NewsIntentHelper
import ui.bridge.WindowHelper
import ui.bridge.WindowOrientationHelper
import app.strings.Constants
import app.strings.ExtraKeys
import app.strings.StringTableB
import app.strings.StringTableD
import app.strings.StringTableE
import app.strings.StringTableF
import app.strings.StringTableG
import support.ActivityHelper
import support.ActivityWindowHelper
import support.ResourcesThemeHelper
import support.TextChecks

/**
 * Open, so it can be subclassed. The launcher picks this class unless the caller's intent sets the
 * custom-class extra. Orientation locking for HiveUiOrientationController is delegated to
 * orientationHelper.
 */
open class HiveUiActivity : AppCompatActivity(), HiveUiOrientationController {
    private val tag = StringTableD.logTag()

    lateinit var orientationHelper: HiveUiOrientationHelper
    /**
     * Read from the launch intent on first access and cached for this instance's life. It defaults
     * to 0 when the extra is absent, so an activity started without launch looks up slot 0, which
     * getUniqueIndex may also hand out.
     */
    private val activityIndex: Int by lazy { IntCounterHelper.getIntValue(intent, HIVE_UI_ACTIVITY_INDEX, 0) }

    /**
     * Set true only in onCreate's non-clear-background path, after the decor view has been passed
     * to Util.setDisplayCutoutNever.
     */
    var hasCutoutLetterbox: Boolean = false

    companion object {
        @JvmField
        val HIVE_UI_ACTIVITY_CHILD_STYLE: String = StringTableF.childStyleKey()
        @JvmField
        val HIVE_UI_ACTIVITY_CUSTOM_CLASS: String = StringTableE.customClassKey()
        /**
         * Private because only innerLaunchForResult writes this extra and only activityIndex reads
         * it.
         */
        private val HIVE_UI_ACTIVITY_INDEX = StringTableD.activityIndexKey()
        @JvmField
        val HIVE_UI_ACTIVITY_ORIENTATION: String = ExtraKeys.activityOrientationKey()
        @JvmField
        val IS_HIVE_UI_NOT_CLEAR_BACKGROUND: String = ExtraKeys.notClearBackgroundKey()
        /**
         * Shared by every instance in the process. Entries are added at launch and removed only in
         * onDestroy, and a recreated instance gets the same intent and so the same index. Being
         * static, the array is empty again after the process restarts.
         */
        private val HiveUiActivityListenerArray = SparseArray<OnActivityLifecycle>()

        /**
         * Neither launch overload passes a request code, so FLAG_ACTIVITY_NEW_TASK is always added
         * and the start always goes through the main-thread Handler.
         */
        fun launch(context: Context, onActivityLifecycle: OnActivityLifecycle) {
            innerLaunchForResult(context, null, null, onActivityLifecycle)
        }

        fun launch(context: Context, intent: Intent? = null, onActivityLifecycle: OnActivityLifecycle) = innerLaunchForResult(context, intent, null, onActivityLifecycle)

        /**
         * This is the only entry point that passes a request code; with an Activity as caller, the
         * result comes back to that activity.
         */
        fun launchForResult(activity: Activity, intent: Intent? = null, requestCode: Int, onActivityLifecycle: OnActivityLifecycle) = innerLaunchForResult(activity, intent, requestCode, onActivityLifecycle)

        private fun innerLaunchForResult(context: Context, intent: Intent? = null, requestCode: Int? = null, onActivityLifecycle: OnActivityLifecycle) {
            // The listener is registered before the activity exists, so it is already in the array
            // when the new instance's onCreate looks it up.
            val uniqueIndex = getUniqueIndex()
            HiveUiActivityListenerArray.append(uniqueIndex, onActivityLifecycle)
            val activityIntent = when {
                intent == null -> {
                    Intent()
                }

                else -> {
                    // The caller's Intent is copied so that the class, flags and extras set below
                    // do not alter the caller's object.
                    Intent(intent)
                }
            }

            // When the custom-class extra is true, the caller's component is kept. Otherwise the
            // non-clear-background extra chooses HiveUiNonClearActivity over this class.
            if (!activityIntent.getBooleanExtra(HIVE_UI_ACTIVITY_CUSTOM_CLASS, false)) {
                if (activityIntent.getBooleanExtra(IS_HIVE_UI_NOT_CLEAR_BACKGROUND, false)) {
                    activityIntent.setClass(context, HiveUiNonClearActivity::class.java)
                } else {
                    activityIntent.setClass(context, HiveUiActivity::class.java)
                }
            }

            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity. A launch for a result stays in the caller's task, or the result would come
            // back cancelled at once.
            if (context !is Activity || requestCode == null) {
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // This index is how the started instance finds its listener; without it, activityIndex
            // falls back to 0.
            activityIntent.putExtra(HIVE_UI_ACTIVITY_INDEX, uniqueIndex)
            val fromActivityContext = context is Activity
            // An orientation the caller already put in the intent wins. Only when it is missing is
            // Util.getSystemScreenOrientation used, given the Activity (or null for other
            // contexts) and Configuration.hiveOrientation.
            activityIntent.putExtra(HIVE_UI_ACTIVITY_ORIENTATION, activityIntent.getIntExtra(HIVE_UI_ACTIVITY_ORIENTATION, Util.getSystemScreenOrientation(if (fromActivityContext) context as Activity else null, Configuration.hiveOrientation)))
            // The activity is started for a result only when both an Activity and a request code
            // are present. runOnUiThread starts it at once if already on the UI thread, while the
            // Handler path always defers the start to a later main-thread message, so launch
            // returns first.
            if (fromActivityContext && requestCode != null) {
                (context as Activity).runOnUiThread {
                    startActivityForResultCatching(context, activityIntent, requestCode)
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    startActivityCatching(context, activityIntent)
                }
            }
        }

        /**
         * nextInt(65500) yields 0 to 65499. The loop retries until it hits a slot with no
         * listener, so two registered launches never share an index.
         */
        private fun getUniqueIndex(): Int {
            var index: Int
            do {
                index = SecureRandom().nextInt(65500)
            } while (HiveUiActivityListenerArray[index] != null)
            return index
        }
    }

    /**
     * The framework receives HiveContext.wrap of the base context, built with the locale from
     * ActivityStringHelper.getLocale(Configuration), instead of the raw base.
     */
    override fun attachBaseContext(newBase: Context?) {
        FragmentHelper.logEvent(Logger, tag, "${tag} ${hashCode()}${ExtraKeys.attachLogSuffix()}")
        if (newBase != null) {
            super.attachBaseContext(HiveContext.wrap(newBase, ActivityStringHelper.getLocale(Configuration)))
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d(tag, "${tag} ${hashCode()}${StringTableG.createLogSuffix()}")

        // Keeps the screen on for as long as this window is visible.
        ActivityWindowHelper.getWindow(this)?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // SCREEN_ORIENTATION_BEHIND is only a fallback, because innerLaunchForResult always writes
        // this extra.
        val requestedOrientation = intent.getIntExtra(HIVE_UI_ACTIVITY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_BEHIND)
        this.setOrientation(requestedOrientation)

        OrientationStringHelper.setOrientationHelper(this, HiveUiOrientationHelper(this, requestedOrientation))

        // The theme is chosen before super.onCreate so that AppCompat builds its window and decor
        // from the chosen theme.
        val isHiveUiNotClearBackground = intent.getBooleanExtra(IS_HIVE_UI_NOT_CLEAR_BACKGROUND, false)
        if (isHiveUiNotClearBackground) {
            val window = WindowOrientationHelper.getWindow(this)
            Util.setDisplayCutoutNever(window.getDecorView())
            ContextViewHelper.setSystemUiVisibility(Util, OrientationViewHelper.getView(this.window))
            this.hasCutoutLetterbox = true
            setTheme(R.style.HiveNonClearTheme)
        } else {
            setTheme(R.style.HiveTheme)
            // Applied with force true, so the translucent attributes override the same ones from
            // HiveTheme.
            theme.applyStyle(R.style.Theme_Hive_AppCompat_Translucent, true)
        }

        val childTheme = ActionBarHelper.getString(intent, HIVE_UI_ACTIVITY_CHILD_STYLE)
        val childStyle = Resource.getHiveStyleId(this, childTheme)
        // force is false here, so the child style only fills attributes that the themes above left
        // unset. childTheme may be null when the extra is absent, and it is passed to
        // Resource.getHiveStyleId as is.
        ResourcesThemeHelper.getTheme(this).applyStyle(childStyle, false)

        super.onCreate(savedInstanceState)

        // When the slot is empty, for example after a process restart has emptied the static
        // array, the activity finishes; the rest of onCreate still runs.
        val onActivityLifecycle = HiveUiActivityListenerArray[activityIndex]
        if (onActivityLifecycle != null) {
            NewsActivityHelper.onCreate(onActivityLifecycle, this, savedInstanceState)
        } else {
            finish()
        }

        val listener = HiveUiActivityListenerArray[activityIndex]
        // Resets the listener's recreated state now that this instance is up.
        listener?.setRecreated(false)
        // Both branches disable the open animation. overrideActivityTransition replaces the
        // deprecated overridePendingTransition from API 34.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        ActionBarHelper.getActionBar(this)?.let {
            BundleHelper.hide(it)
        }

        // Hide Status & Navigation Bar
        Util.hideSystemUI(getWindow())

        // When the listener returns false, the callback disables itself and re-dispatches, so the
        // press reaches the next enabled callback or the activity's default back handling. When
        // the listener returns true, or no listener exists, the press is consumed here.
        onBackPressedDispatcher.addCallback(this) {
            Logger.d(tag, "$tag ${this.hashCode()} - onBackPressedDispatcher()")
            val listener = HiveUiActivityListenerArray[activityIndex]
            if (listener != null && !listener.onBackPressed()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onRestart() {
        Logger.d(tag, "${tag} ${hashCode()}" + StringTableB.restartLogSuffix())

        super.onRestart()

        val listener = HiveUiActivityListenerArray[activityIndex]
        // Forwarded after super, like onStart and onResume; onPause, onStop and onDestroy instead
        // notify the listener before calling super.
        listener?.onRestart(this)
    }

    override fun onStart() {
        Logger.d(tag, "${tag} ${OrientationViewHelper.hashCodeOf(this)}${ExtraKeys.startLogSuffix()}")
        super.onStart()

        val listener = HiveUiActivityListenerArray[activityIndex]
        if (listener != null) {
            ActivityFlagHelper.onStart(listener, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        Logger.d(tag, "${tag} ${hashCode()} - onNewIntent()")
        super.onNewIntent(intent)
        // activityIndex is cached from the first intent. The new intent is handed to the listener
        // but never changes which slot is used.
        HiveUiActivityListenerArray[activityIndex]?.onNewIntent(this, intent)
    }

    /**
     * The platform calls this two-argument variant only for activities with a persistable mode.
     * The one-argument variant below passes null for persistentState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        Logger.d(tag, "${tag} ${ViewBridge.hashCodeOf(this)}${StringTableG.restoreLogSuffix()}")
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        HiveUiActivityListenerArray[activityIndex]?.let {
            AuthBridge.onRestoreInstanceState(it, this, savedInstanceState, persistentState)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        HiveUiActivityListenerArray[activityIndex]?.let {
            AuthBridge.onRestoreInstanceState(it, this, savedInstanceState, null)
        }
    }

    override fun onResume() {
        Logger.d(tag, "${tag} ${hashCode()}${StringTableG.resumeLogSuffix()}")

        super.onResume()
        HiveUiActivityListenerArray[activityIndex]?.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.d(tag, "${tag} ${IntCounterHelper.hashCodeOf(this)} - onSaveInstanceState()")

        (ActivityHelper.getItemAt(HiveUiActivityListenerArray, activityIndex) as OnActivityLifecycle?)?.onSaveInstanceState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        Logger.d(tag, "${tag} ${hashCode()} - onPause()")
        HiveUiActivityListenerArray[activityIndex]?.onPause(this)
        super.onPause()
    }

    override fun onStop() {
        Logger.d(tag, "${tag} ${KeyEventHelper.hashCodeOf(this)}${StringTableE.stopLogSuffix()}")

        val listener = VectorDrawableHelper.getObjectAt(HiveUiActivityListenerArray, activityIndex) as OnActivityLifecycle?
        if (listener != null) {
            listener.onStop(this)
        }
        super.onStop()
    }

    /**
     * The slot is freed only when the listener is not flagged as recreated; otherwise the entry
     * stays registered under the same index.
     */
    override fun onDestroy() {
        Logger.d(tag, "${tag} ${ResourcesHelper.hashCodeOf(this)} - onDestroy()")

        val listener = ViewTreeBridge.getItemAt(HiveUiActivityListenerArray, activityIndex) as OnActivityLifecycle?
        if (listener != null) {
            // The listener always gets onDestroy, even when its slot is kept.
            listener.onDestroy(this)
            if (!ActionBarHelper.isRecreated(listener)) {
                HiveUiActivityListenerArray.delete(activityIndex)
            }
        }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        Logger.d(tag, "${tag} ${hashCode()} - onWindowFocusChanged() $hasFocus")
        super.onWindowFocusChanged(hasFocus)
        // Util.hideSystemUI is applied again each time the window gains focus, as it was in
        // onCreate.
        if (hasFocus) {
            Util.hideSystemUI(getWindow())
        }
        val listener = HiveUiActivityListenerArray[activityIndex]
        if (listener != null) {
            listener.onWindowFocusChanged(this, hasFocus)
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        Logger.d(tag, "${tag} ${WebBridge.hashCodeOf(this)}${Constants.configurationChangedLogSuffix()}")
        super.onConfigurationChanged(newConfig)
        FragmentHelper.setConfiguration(FragmentHelper.getResources(this).configuration, newConfig)
        val listener = HiveUiActivityListenerArray[activityIndex]
        if (listener != null) {
            // Forwarded after super and after the Resources configuration has been passed to
            // FragmentHelper.setConfiguration, so both are up to date before the listener runs.
            TextChecks.dispatchConfigurationChanged(listener, this, newConfig)
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: android.content.res.Configuration) {
        Logger.d(tag, "${tag} ${hashCode()}${ExtraKeys.multiWindowLogSuffix()}")
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        HiveUiActivityListenerArray[activityIndex]?.onMultiWindowModeChanged(this, isInMultiWindowMode, newConfig)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Logger.d(tag, "${tag} ${WindowOrientationHelper.hashCodeOf(this)} - onRequestPermissionsResult()")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = AuthBridge.getItemAt(HiveUiActivityListenerArray, activityIndex) as OnActivityLifecycle?
        if (listener != null) {
            listener.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ContextViewHelper.logEvent(Logger, tag, "${tag} ${WindowHelper.hashCodeOf(this)}${ExtraKeys.activityResultLogPrefix()}$requestCode${ExtraKeys.activityResultLogSeparator()}$resultCode${ExtraKeys.activityResultLogSeparator()}$data)")
        val listener = HiveUiActivityListenerArray[activityIndex]
        if (listener != null) {
            // The listener sees the result before super.onActivityResult runs.
            listener.onActivityResult(this, requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Logger.d(tag, "${tag} ${ResourcesHelper.hashCodeValue(this)}${StringTableB.backPressedLogSuffix()}")
        val listener = HiveUiActivityListenerArray[activityIndex]
        // Back is handled here only when a listener exists and its onBackPressed returns false;
        // otherwise the press is ignored.
        if (listener != null && !NewsActivityHelper.onBackPressed(listener)) {
            super.onBackPressed()
        }
    }

    override fun finish() {
        Logger.d(tag, "${tag} ${ActivityHelper.hashCodeOf(this)}${ExtraKeys.finishLogSuffix()}")

        // The listener is flagged before super.finish. The close transition is overridden right
        // after super.finish, which is when a pending override takes effect, and the orientation
        // helper is destroyed last.
        HiveUiActivityListenerArray[activityIndex]?.let {
            LayoutListenerHelper.setLifecycleFlag(it, true)
        }

        super.finish()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            AuthBridge.overridePendingTransition(this, 0, 0)
        }
        LayoutListenerHelper.getOrientationHelper(this).destroy()
    }

    override fun recreate() {
        NewsIntentHelper.reportEvent(Logger, tag, "${tag} ${hashCode()} - recreate()")
        // Runs before super.recreate, so the listener's state is set before this instance's
        // onDestroy checks it.
        HiveUiActivityListenerArray[activityIndex]?.let {
            WebBridge.setLifecycleFlag(it, true)
        }
        super.recreate()
    }
    // HiveOrientation Helper
    private fun setOrientation(orientationMode: Int) {
        // Any exception while applying the orientation is logged as a warning and swallowed, so
        // onCreate continues. Fixed and reverse values widen to their sensor variant:
        // REVERSE_LANDSCAPE becomes SENSOR_LANDSCAPE, allowing both landscape sides. Other values,
        // such as BEHIND, pass through unchanged.
        runCatching {
            val orientation = when (orientationMode) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

                else -> orientationMode
            }
            KeyEventHelper.setOrientation(this, orientation)
        }.onFailure { exception ->
            LayoutListenerHelper.logWarning(Logger, tag, "${tag} ${hashCode()}${StringTableB.orientationFailureLogSuffix()}$exception")
        }
    }

    /**
     * Both methods need orientationHelper assigned first; reading the lateinit before that throws
     * UninitializedPropertyAccessException.
     */
    override fun lockOrientation(targetOrientation: Int) = orientationHelper.lock(targetOrientation)
    override fun unlockOrientation() = KeyEventHelper.unlock(orientationHelper)
}
