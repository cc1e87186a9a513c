/*
 * Holds the activity weakly, so the helper does not keep a finished activity alive. lock sets any
 * requested orientation, and unlock restores the one given at construction. After destroy, or once
 * the activity is collected, both calls do nothing.
 */
package com.galvivo.ui.common.controller

import android.app.Activity
import java.lang.ref.WeakReference

/** Locks an activity's orientation and puts back the one it was given. */
class HiveUiOrientationHelper(activity: Activity, private val orientation: Int) {
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)

    fun lock(targetOrientation: Int) {
        activityRef?.get()?.requestedOrientation = targetOrientation
    }

    fun unlock() {
        activityRef?.get()?.requestedOrientation = orientation
    }

    fun destroy() {
        activityRef = null
    }
}
