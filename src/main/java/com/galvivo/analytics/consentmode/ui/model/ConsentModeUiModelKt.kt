/*
 * Converts an Analytics.ConsentMode into a ConsentModeUiModel and writes the edited choices back
 * onto the same ConsentMode. Forms are listed in a fixed order: ad user data, then ad
 * personalization as a group of its sub forms, then analytics storage. Any null form is left out.
 * Writing back matches UI forms to consent forms by id and copies isChecked into
 * consentStatus.isGranted, changing the ConsentMode in place.
 */
@file:JvmName("ConsentModeUiModelKt")

package com.galvivo.analytics.consentmode.ui.model

import com.galvivo.Analytics

fun Analytics.ConsentMode.genConsentModeUiModel(): ConsentModeUiModel {
    val formList = mutableListOf<ConsentFormUiModel>()

    this.adUserData?.let {
        formList.add(
            ConsentFormUiModel.Item(
                id = it.id,
                title = it.title,
                content = it.content,
                isChecked = it.consentStatus.isGranted,
                isEnabled = true
            )
        )
    }

    this.adPersonalization?.let { personalization ->
        // Sub items are only enabled while the personalization consent itself is granted
        val subItems = personalization.subForms?.map { subForm ->
            ConsentFormUiModel.Item(
                id = subForm.id,
                title = subForm.title,
                content = subForm.content,
                isChecked = subForm.consentStatus.isGranted,
                isEnabled = personalization.consentStatus.isGranted
            )
        }?.toMutableList() ?: mutableListOf()

        formList.add(
            ConsentFormUiModel.Group(
                id = personalization.id,
                title = personalization.title,
                content = personalization.content,
                isChecked = personalization.consentStatus.isGranted,
                isEnabled = this.adUserData?.consentStatus?.isGranted ?: false,
                subItems = subItems
            )
        )
    }

    this.analyticsStorage?.let {
        formList.add(
            ConsentFormUiModel.Item(
                id = it.id,
                title = it.title,
                content = it.content,
                isChecked = it.consentStatus.isGranted,
                isEnabled = this.adUserData?.consentStatus?.isGranted ?: false
            )
        )
    }

    return ConsentModeUiModel(
        title = this.title,
        formList = formList
    )
}

fun Analytics.ConsentMode.updateFromUiModel(uiModel: ConsentModeUiModel) {
    uiModel.formList.forEach { form ->
        when (form) {
            is ConsentFormUiModel.Item -> {
                // A UI id with no matching consent form is skipped without error.
                findConsentFormById(form.id)?.consentStatus?.isGranted = form.isChecked
            }
            is ConsentFormUiModel.Group -> {
                findConsentFormById(form.id)?.let { group ->
                    group.consentStatus.isGranted = form.isChecked
                    // Sub items are matched only within this group's subForms, so a sub item id
                    // never updates a form outside the group.
                    form.subItems.forEach { subItem ->
                        group.subForms?.find { it.id == subItem.id }?.consentStatus?.isGranted = subItem.isChecked
                    }
                }
            }
        }
    }
}

private fun Analytics.ConsentMode.findConsentFormById(id: String): Analytics.ConsentMode.ConsentForm? {
    // Top-level forms are searched before personalization sub forms, so if an id is duplicated,
    // the first match in this order wins.
    adUserData?.let { if (it.id == id) return it }
    adPersonalization?.let { if (it.id == id) return it }
    analyticsStorage?.let { if (it.id == id) return it }
    adPersonalization?.subForms?.find { it.id == id }?.let { return it }
    return null
}
