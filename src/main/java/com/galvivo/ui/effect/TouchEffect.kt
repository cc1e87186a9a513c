/*
 * Adds a pressed tint by putting one ColorDrawable on the view's overlay on touch down and taking
 * it off on up or cancel, and sends clicks to onClick. The default tint is black at alpha 40 of
 * 255. It replaces any touch or click listener already set on the view.
 */
package com.galvivo.ui.effect

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View

/** Lays [touchColor] over the view while it is pressed; calls [onClick] on a click. */
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchEffect(
    touchColor: Int = Color.argb(40, 0, 0, 0),
    onClick: () -> Unit,
) {
    val effect = ColorDrawable(touchColor)
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Bounds are set at each press, so a view resized since the last press is fully
                // covered.
                effect.setBounds(0, 0, view.width, view.height)
                view.overlay.add(effect)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.overlay.remove(effect)
        }
        // The view's own handling goes on, so a click is still reported.
        false
    }
    setOnClickListener { onClick() }
}
