/*
 * Stateless helpers for the SDK's activities. They map the SDK orientation setting to an Activity
 * orientation constant and set up windows for cutouts and hidden system bars. They also read
 * screen size, orientation, size class and resource values from a Context's resources. Nothing is
 * cached, so each call reads the current configuration.
 */
package com.galvivo.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.doOnAttach
import com.galvivo.core.configuration.HiveOrientation

/** Screen helpers shared by the SDK's activities. */
object Util {
    /**
     * The SCREEN_ORIENTATION_* value for [hiveOrientation]; with ALL (or none), the orientation the
     * screen has now, read from [activity] or, without one, from the system.
     */
    fun getSystemScreenOrientation(activity: Activity?, hiveOrientation: HiveOrientation?): Int = when (hiveOrientation) {
        // Fixed settings map to the sensor variants, so the screen may still turn upside down
        // within that orientation.
        HiveOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        HiveOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else -> when ((activity?.resources ?: Resources.getSystem()).configuration.orientation) {
            // Example: ALL on a landscape screen gives SENSOR_LANDSCAPE, locking to landscape
            // either way round; an undefined orientation falls to UNSPECIFIED.
            Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Keeps the window's content clear of a display cutout (letterboxed). [view] is a window's decor
     * view: once it is attached, its layout params are that window's attributes.
     */
    fun setDisplayCutoutNever(view: View) {
        // Below API 28 the cutout mode does not exist, and the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // doOnAttach runs at once if the view is already attached and otherwise on attachment;
            // only then are its layout params the window's.
            view.doOnAttach {
                // Params of any other type end the call without a change.
                val attributes = it.layoutParams as? WindowManager.LayoutParams ?: return@doOnAttach
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
                // updateViewLayout applies the changed attributes to the window already on screen.
                it.context.getSystemService(WindowManager::class.java).updateViewLayout(it, attributes)
            }
        }
    }

    /** Hides the status and navigation bars through the decor view's flags (immersive sticky). */
    @Suppress("DEPRECATION")
    fun setSystemUiVisibility(view: View) {
        // The LAYOUT_ flags lay content out as if the bars were gone, so it does not jump when
        // they show; IMMERSIVE_STICKY lets a swipe show them briefly without clearing the hide
        // flags.
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /** Hides the status and navigation bars of [window]. */
    fun hideSystemUI(window: Window) {
        setSystemUiVisibility(window.decorView)
    }

    /** The screen's size in px. */
    fun getScreenSize(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    /**
     * The float resource named [name] (a dimen item); without one, 0.03 (the force label's share of
     * the screen height), which keeps that label readable.
     */
    fun getResourceFloat(context: Context, name: String): Float {
        // getValue with resolveRefs true follows a reference to the final value.
        val id = context.resources.getIdentifier(name, "dimen", context.packageName)
        if (id == 0) return 0.03f
        // TypedValue.getFloat reads the stored data as a float, which fits an item declared with
        // format float.
        return TypedValue().also { context.resources.getValue(id, it, true) }.float
    }

    /**
     * Square or undefined orientations count as not portrait.
     */
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /** A phone-sized screen: smallest width under 600 dp. */
    fun isMobile(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp < 600

    /**
     * Example: 10 dp at density 2.75 gives 27.5 px; the result is not rounded.
     */
    fun convertDpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
