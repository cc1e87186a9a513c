/*
 * Base for news tab pages: keeps the tab's menu in the fragment arguments and registers a back
 * callback tied to the page's view lifecycle.
 */
package com.galvivo.promotion.ui.news

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * A news tab's page. Its back callback starts disabled, so the activity's callback is reached
 * first; the activity enables it while the page is visible.
 */
abstract class NewsV2Fragment : Fragment() {
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
            // Turned off after one use, so later back presses go to the other callbacks until the
            // activity enables it again.
            isEnabled = false
        }
    }

    /** The tab this page belongs to, kept in the arguments so a restored page has it too. */
    val menu: Navigation.Menu
        /**
         * A page made without arguments() throws here, on requireArguments or the !! check.
         */
        @Suppress("DEPRECATION")
        get() = requireArguments().getParcelable(ARG_MENU)!!

    /** Closes the news screen. */
    protected open fun onBackPressed() {
        // Subclasses may override this to handle back themselves.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    companion object {
        const val ARG_MENU = "NewsV2Fragment.menu"

        /**
         * Used by subclass constructors; the key matches the one the menu getter reads.
         */
        fun arguments(menu: Navigation.Menu): Bundle = Bundle().apply { putParcelable(ARG_MENU, menu) }
    }
}
