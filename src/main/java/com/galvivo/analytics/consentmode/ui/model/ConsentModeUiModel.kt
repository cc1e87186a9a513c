/*
 * Holds a consent screen's title and forms. It can report whether everything is checked, and it
 * has bulk setters that change every form's checked or enabled flag in place, passing groups to
 * their own sub item methods.
 */
package com.galvivo.analytics.consentmode.ui.model

data class ConsentModeUiModel (
    val title: String,
    val formList: List<ConsentFormUiModel>
){
    fun isAllChecked(): Boolean{
        return formList.all { form ->
            when (form) {
                is ConsentFormUiModel.Group -> {
                    // A group passes only if it and all of its sub items are checked. With no sub
                    // items, the group's own flag decides, and an empty form list gives true.
                    form.isChecked && form.subItems.all { it.isChecked }
                }
                is ConsentFormUiModel.Item -> {
                    form.isChecked
                }
            }
        }
    }

    fun checkAll() {
        formList.forEach {
            it.isChecked = true
            if (it is ConsentFormUiModel.Group) it.checkSubItems()
        }
    }

    fun enableAll() {
        formList.forEach {
            it.isEnabled = true
            if (it is ConsentFormUiModel.Group) it.enableSubItems()
        }
    }

    fun uncheckAll() {
        formList.forEach {
            it.isChecked = false
            if (it is ConsentFormUiModel.Group) it.uncheckSubItems()
        }
    }

    fun disableAll() {
        formList.forEach {
            it.isEnabled = false
            if (it is ConsentFormUiModel.Group) it.disableSubItems()
        }
    }
}
