/*
 * Base for the listener passed to HiveUiActivity.launch. Every hook is empty, so a listener
 * overrides only the steps it needs. The two flags are set by the activity and keep their value
 * until set again. A listener reads them during teardown to tell a finish from a recreate.
 */
package com.galvivo.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle

/**
 * What a caller of HiveUiActivity.launch hears of the started activity: each lifecycle step, and
 * whether the teardown comes from finish() or from a recreate().
 */
abstract class OnActivityLifecycle {
    /**
     * False until setRecreated(true); nothing in this class resets it.
     */
    private var recreated = false
    /**
     * With both flags false, neither finish() nor recreate() has been marked.
     */
    private var finishCalled = false

    /** True while a recreate() is under way: onDestroy then keeps the registry slot. */
    fun setRecreated(recreated: Boolean) {
        this.recreated = recreated
    }

    fun isRecreated(): Boolean = recreated

    /** Set just before finish() runs, so the steps that follow can tell where they come from. */
    fun setFinishCalled(value: Boolean) {
        finishCalled = value
    }

    fun isFinishCalled(): Boolean = finishCalled

    /**
     * Each hook receives the activity instance itself, which is a new object after a recreate.
     */
    open fun onCreate(activity: Activity, savedInstanceState: Bundle?) {}
    open fun onRestart(activity: Activity) {}
    open fun onStart(activity: Activity) {}
    open fun onNewIntent(activity: Activity, intent: Intent) {}
    open fun onRestoreInstanceState(activity: Activity, savedInstanceState: Bundle?, persistentState: PersistableBundle?) {}
    open fun onResume(activity: Activity) {}
    open fun onSaveInstanceState(activity: Activity, outState: Bundle) {}
    open fun onPause(activity: Activity) {}
    open fun onStop(activity: Activity) {}
    open fun onDestroy(activity: Activity) {}
    open fun onWindowFocusChanged(activity: Activity, hasFocus: Boolean) {}
    open fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {}
    open fun onMultiWindowModeChanged(activity: Activity, isInMultiWindowMode: Boolean, newConfig: Configuration) {}
    open fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
    open fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    /** True when the press is consumed; false lets the default back action run. */
    open fun onBackPressed(): Boolean = false
}
