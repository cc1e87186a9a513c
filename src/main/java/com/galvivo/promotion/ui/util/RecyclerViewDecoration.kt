/*
 * Spaces the items of a RecyclerView by setting offsets per child. The last adapter item, and
 * views without an adapter position, get no offset.
 */
package com.galvivo.promotion.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [horizontal] px right of and [vertical] px below every item but the last. */
class RecyclerViewDecoration(private val horizontal: Int, private val vertical: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the gap and position 4 does not; with no adapter,
        // count is 0, so nothing is offset.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = horizontal
            outRect.bottom = vertical
        }
    }
}
