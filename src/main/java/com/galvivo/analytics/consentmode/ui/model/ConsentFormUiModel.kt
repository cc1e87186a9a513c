/*
 * Models the consent form's rows as a sealed type, so a list holds either a single form or a group
 * that owns its sub items. Check and enable state change in place, and a Group's helpers set one
 * flag on all its sub items at once, leaving the group's own flags as they are.
 */
package com.galvivo.analytics.consentmode.ui.model

/** One row of the consent form list: a single form, or a group with its sub items. */
sealed class ConsentFormUiModel {
    abstract val id: String
    abstract val title: String
    abstract val content: String
    /**
     * These are var, so a row's state changes in place; as data class properties they also count
     * in equals and hashCode, so a changed row no longer equals a copy taken before the change.
     */
    abstract var isChecked: Boolean
    abstract var isEnabled: Boolean

    data class Item(
        override val id: String,
        override val title: String,
        override val content: String,
        override var isChecked: Boolean,
        override var isEnabled: Boolean,
    ) : ConsentFormUiModel()

    data class Group(
        override val id: String,
        override val title: String,
        override val content: String,
        override var isChecked: Boolean,
        override var isEnabled: Boolean,
        val subItems: List<Item>,
    ) : ConsentFormUiModel() {
        fun checkSubItems() = subItems.forEach { it.isChecked = true }

        fun uncheckSubItems() = subItems.forEach { it.isChecked = false }

        fun enableSubItems() = subItems.forEach { it.isEnabled = true }

        fun disableSubItems() = subItems.forEach { it.isEnabled = false }
    }
}
