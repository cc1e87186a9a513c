/*
 * Adapter for the consent form list that shows each entry either as a single item row or as a
 * group row with its own nested list of sub items. Every count, view type and bind reads
 * consentModeUi.consentModeUiModel.formList at call time, so the caller must notify the adapter
 * after it changes that list. Clicks report the row's current adapter position to the optional
 * listener, and group rows hand the same listener to their nested adapter. Disabled rows are
 * dimmed, swap to a disabled meatball icon and ignore taps. All icons are resolved through theme
 * attributes.
 */
package com.galvivo.analytics.consentmode.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.analytics.consentmode.R
import com.galvivo.analytics.consentmode.databinding.HiveConsentModeFormBinding
import com.galvivo.analytics.consentmode.databinding.HiveConsentModeFormGroupBinding
import com.galvivo.analytics.consentmode.ui.model.ConsentFormUiModel
import com.galvivo.ui.effect.setTouchEffect

class ConsentModeFormUi(
    private val consentModeUi: ConsentModeUi,
    private val listener: OnItemClickedListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callbacks for row clicks: the check button and the title both raise onCheck, and the
     * meatball button raises onDetail. The sub-item variants also take a parent position and are
     * reached through ConsentModeFormGroupSubItemsUi.
     */
    interface OnItemClickedListener {
        fun onCheck(position: Int)
        fun onDetail(position: Int)
        fun onCheckSubItem(
            parentPosition: Int,
            position: Int,
        )

        fun onDetailSubItem(
            parentPosition: Int,
            position: Int,
        )
    }

    /**
     * Values returned by getItemViewType; onCreateViewHolder builds a GroupHolder for any value
     * that is not ITEM.
     */
    object ViewType {
        const val ITEM = 0
        const val GROUP = 1
    }

    /**
     * The when has no else branch, so the compiler requires Item and Group to cover every
     * ConsentFormUiModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (consentModeUi.consentModeUiModel.formList[position]) {
            is ConsentFormUiModel.Item -> ViewType.ITEM
            is ConsentFormUiModel.Group -> ViewType.GROUP
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if ((viewType == ViewType.ITEM)) {
            ItemHolder(HiveConsentModeFormBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            GroupHolder(HiveConsentModeFormGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ItemHolder) {
            // These casts hold because RecyclerView chose the holder type from this same entry's
            // class in getItemViewType. The list must not change between the two calls without
            // notifying the adapter.
            val item = consentModeUi.consentModeUiModel.formList[position] as ConsentFormUiModel.Item
            holder.bind(item, position)
        } else if (holder is GroupHolder) {
            val item = consentModeUi.consentModeUiModel.formList[position] as ConsentFormUiModel.Group
            holder.bind(item, position)
        }
    }

    override fun getItemCount(): Int {
        return consentModeUi.consentModeUiModel.formList.size
    }

    inner class ItemHolder(private val binding: HiveConsentModeFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are attached once in init, but the holder is recycled across rows. This
         * flag therefore keeps the enabled state from the latest bind, so taps on a disabled row
         * are dropped.
         */
        private var isEnabled = true

        init {
            binding.hiveConsentModeFormDataUsageBtnCheck.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                // The position is read at click time rather than taken from bind, so it follows
                // moves. It is NO_POSITION while the holder is detached or its row is being
                // removed, and those clicks are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onCheck(absoluteAdapterPosition)
                }
            }

            binding.hiveConsentModeFormDataUsageTitle.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onCheck(absoluteAdapterPosition)
                }
            }

            // The press highlight is white with alpha 117 of 255. The group meatball uses
            // setTouchEffect's default colour instead.
            binding.hiveConsentModeFormDataUsageBtnMeatball.setTouchEffect(Color.argb(117, 255, 255, 255)) {
                if (!isEnabled) return@setTouchEffect

                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onDetail(absoluteAdapterPosition)
                }
            }
        }

        fun bind(
            form: ConsentFormUiModel.Item,
            position: Int,
        ) {
            binding.hiveConsentModeFormDataUsageTitle.text = form.title
            // The flag is stored before the visuals change so that the click guards and the
            // appearance agree for this row.
            isEnabled = form.isEnabled
            updateUiState(form.isChecked, form.isEnabled)
        }

        private fun updateUiState(
            isChecked: Boolean,
            isEnabled: Boolean,
        ) {
            // The check button, title and meatball all share one alpha. For example, a disabled
            // row draws them at 0.6 and an enabled row at 1.
            val alphaValue = if (isEnabled) 1f else 0.6f
            binding.hiveConsentModeFormDataUsageBtnCheck.alpha = alphaValue
            binding.hiveConsentModeFormDataUsageTitle.alpha = alphaValue
            binding.hiveConsentModeFormDataUsageBtnMeatball.alpha = alphaValue

            if (isEnabled) {
                binding.hiveConsentModeFormDataUsageBtnMeatball.setDrawable(R.attr.hiveConsentModeButtonMeatball)
            } else {
                binding.hiveConsentModeFormDataUsageBtnMeatball.setDrawable(R.attr.hiveConsentModeButtonMeatballDisable)
            }

            if (isChecked) {
                binding.hiveConsentModeFormDataUsageBtnCheck.setDrawable(R.attr.hiveConsentModeButtonCheckOn)
            } else {
                binding.hiveConsentModeFormDataUsageBtnCheck.setDrawable(R.attr.hiveConsentModeButtonCheckOff)
            }
        }
    }

    inner class GroupHolder(private val binding: HiveConsentModeFormGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each group holder creates one nested adapter and reuses it for every group it is bound
         * to. It passes on the same listener so sub-item clicks reach it.
         */
        private val subItemsUi = ConsentModeFormGroupSubItemsUi(listener)

        var isEnabled = true

        init {
            binding.hiveConsentModeFormGroupBtnCheck.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onCheck(absoluteAdapterPosition)
                }
            }

            binding.hiveConsentModeFormGroupTitle.setOnClickListener {
                if (!isEnabled) return@setOnClickListener

                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onCheck(absoluteAdapterPosition)
                }
            }

            binding.hiveConsentModeFormGroupBtnMeatball.setTouchEffect {
                if (!isEnabled) return@setTouchEffect

                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onDetail(absoluteAdapterPosition)
                }
            }

            binding.hiveConsentModeFormGroupRecyclerview.adapter = subItemsUi
            // This tells RecyclerView that the nested list's own size does not change when its
            // contents change.
            binding.hiveConsentModeFormGroupRecyclerview.setHasFixedSize(true)
            binding.hiveConsentModeFormGroupRecyclerview.layoutManager =
                LinearLayoutManager(binding.hiveConsentModeFormGroupRecyclerview.context)
        }

        fun bind(
            form: ConsentFormUiModel.Group,
            position: Int,
        ) {
            binding.hiveConsentModeFormGroupTitle.text = form.title
            isEnabled = form.isEnabled
            updateUiState(form.isChecked, form.isEnabled)
            // On every bind the nested adapter receives the sub items, this row's position and the
            // group's checked state. This way a recycled holder's nested list matches the group it
            // is now showing.
            subItemsUi.updateItems(form.subItems, position, form.isChecked)
        }

        private fun updateUiState(
            isChecked: Boolean,
            isEnabled: Boolean,
        ) {
            val alphaValue = if (isEnabled) 1f else 0.6f
            binding.hiveConsentModeFormGroupBtnCheck.alpha = alphaValue
            binding.hiveConsentModeFormGroupTitle.alpha = alphaValue
            binding.hiveConsentModeFormGroupBtnMeatball.alpha = alphaValue

            if (isEnabled) {
                binding.hiveConsentModeFormGroupBtnMeatball.setDrawable(R.attr.hiveConsentModeButtonMeatball)
            } else {
                binding.hiveConsentModeFormGroupBtnMeatball.setDrawable(R.attr.hiveConsentModeButtonMeatballDisable)
            }

            if (isChecked) {
                binding.hiveConsentModeFormGroupBtnCheck.setDrawable(R.attr.hiveConsentModeButtonCheckOn)
            } else {
                binding.hiveConsentModeFormGroupBtnCheck.setDrawable(R.attr.hiveConsentModeButtonCheckOff)
            }
        }
    }

    /**
     * Resolves the theme attribute with resolveRefs set to true and loads the drawable it points
     * to, so the icons follow the current theme. The attribute must resolve to a drawable resource
     * in the context's theme. Otherwise resourceId is not a valid drawable id.
     */
    private fun AppCompatImageView.setDrawable(attrResId: Int) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attrResId, outValue, true)
        val drawable = ContextCompat.getDrawable(context, outValue.resourceId)
        setImageDrawable(drawable)
    }
}
