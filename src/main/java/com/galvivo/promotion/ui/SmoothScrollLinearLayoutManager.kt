package com.galvivo.promotion.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The news tabs' layout manager. */
class SmoothScrollLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
