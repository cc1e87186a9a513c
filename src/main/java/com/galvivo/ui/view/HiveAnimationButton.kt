/*
 * Image button whose clicks go to one listener through the standard click listener. Setting a new
 * listener replaces the old one, including any plain OnClickListener.
 */
package com.galvivo.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An image button that reports its clicks to one [OnClickedListener]. */
class HiveAnimationButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {
    interface OnClickedListener {
        fun onClick()
    }

    fun setOnClickedListener(listener: OnClickedListener) {
        setOnClickListener { listener.onClick() }
    }
}
