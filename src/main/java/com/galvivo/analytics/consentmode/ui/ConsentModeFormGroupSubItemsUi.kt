/*
 * Adapter that shows a group's sub items with the single-form row binding and passes taps to the
 * screen's OnItemClickedListener as (parentPosition, position) pairs. updateItems must run before
 * the list is shown and again after every change, since it replaces the items and the parent
 * position together and redraws every row. Each holder keeps the isEnabled of the last item bound
 * to it, so taps on disabled rows stop here and never reach the listener.
 */
package com.galvivo.analytics.consentmode.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.analytics.consentmode.R
import com.galvivo.analytics.consentmode.databinding.HiveConsentModeFormBinding
import com.galvivo.analytics.consentmode.ui.model.ConsentFormUiModel
import com.galvivo.ui.effect.setTouchEffect

/** The sub-item rows of one group row; its callbacks carry the group's position too. */
class ConsentModeFormGroupSubItemsUi(
    private val listener: ConsentModeFormUi.OnItemClickedListener?,
) : RecyclerView.Adapter<ConsentModeFormGroupSubItemsUi.SubItemHolder>() {
    private var items: List<ConsentFormUiModel.Item> = emptyList()
    /**
     * One value for the whole adapter, sent with every sub-item tap; it is NO_POSITION until
     * updateItems runs.
     */
    private var parentPosition = RecyclerView.NO_POSITION

    /** Refreshes the whole list: the parent list has a fixed size, so range updates would not resize it. */
    @Suppress("UNUSED_PARAMETER")
    fun updateItems(items: List<ConsentFormUiModel.Item>, parentPosition: Int, isParentChecked: Boolean) {
        this.items = items
        this.parentPosition = parentPosition
        notifyDataSetChanged()
    }

    /**
     * Reuses the single-form row binding, so sub items look like top-level forms; the row is
     * inflated detached because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubItemHolder(HiveConsentModeFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SubItemHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class SubItemHolder(private val binding: HiveConsentModeFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isEnabled = true

        /**
         * Listeners are set once per holder and read isEnabled and the adapter position at tap
         * time, so a recycled holder reports its current row.
         */
        init {
            // The check icon and the title both toggle, so a tap on the text counts as a tap on
            // the box.
            binding.hiveConsentModeFormDataUsageBtnCheck.setOnClickListener { onCheck() }
            binding.hiveConsentModeFormDataUsageTitle.setOnClickListener { onCheck() }
            binding.hiveConsentModeFormDataUsageBtnMeatball.setTouchEffect {
                // NO_POSITION means the row has no current place in the data, for example while
                // the list is being rebuilt, so the tap is dropped.
                if (isEnabled && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onDetailSubItem(parentPosition, absoluteAdapterPosition)
                }
            }
        }

        private fun onCheck() {
            if (isEnabled && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                listener?.onCheckSubItem(parentPosition, absoluteAdapterPosition)
            }
        }

        fun bind(item: ConsentFormUiModel.Item) {
            binding.hiveConsentModeFormDataUsageTitle.text = item.title
            // Stored so the click handlers can refuse taps without looking up the item again.
            isEnabled = item.isEnabled
            // Disabled rows stay visible and bound, but all three views are drawn at 0.6 alpha.
            val alphaValue = if (item.isEnabled) 1f else 0.6f
            binding.hiveConsentModeFormDataUsageBtnCheck.alpha = alphaValue
            binding.hiveConsentModeFormDataUsageTitle.alpha = alphaValue
            binding.hiveConsentModeFormDataUsageBtnMeatball.alpha = alphaValue
            binding.hiveConsentModeFormDataUsageBtnMeatball.setDrawable(
                if (item.isEnabled) R.attr.hiveConsentModeButtonMeatball else R.attr.hiveConsentModeButtonMeatballDisable,
            )
            binding.hiveConsentModeFormDataUsageBtnCheck.setDrawable(
                if (item.isChecked) R.attr.hiveConsentModeButtonCheckOn else R.attr.hiveConsentModeButtonCheckOff,
            )
        }
    }

    /**
     * Resolves a theme attribute to its drawable resource, so the icons follow the active theme.
     * The attribute must be defined in the theme; otherwise resourceId stays 0 and getDrawable
     * throws.
     */
    private fun AppCompatImageView.setDrawable(attrResId: Int) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attrResId, outValue, true)
        setImageDrawable(ContextCompat.getDrawable(context, outValue.resourceId))
    }
}
