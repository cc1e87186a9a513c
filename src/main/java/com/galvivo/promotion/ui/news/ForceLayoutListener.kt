/*
 * A one-shot global layout listener that moves the page content up by the bottom bar's height once
 * layout has measured the bar.
 */
package com.galvivo.promotion.ui.news

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Once the bottom bar has been laid out, keeps the page above it: the content's bottom margin
 * becomes the bar's height while the bar is visible. Runs once.
 */
class ForceLayoutListener(
    private val observer: ViewTreeObserver,
    private val activity: Activity,
    private val content: FrameLayout,
    private val bottom: ConstraintLayout,
    private val tab: ConstraintLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // An invisible or gone bar leaves the margin as it was.
        if (bottom.visibility == android.view.View.VISIBLE) {
            (content.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = bottom.height
                // Assigning layoutParams again requests a new layout, so the new margin is
                // applied.
                content.layoutParams = it
            }
        }

        // The observer handed in may no longer be alive by the time layout runs; then removal goes
        // through the bar's current observer instead, so the listener still comes off.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            bottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
