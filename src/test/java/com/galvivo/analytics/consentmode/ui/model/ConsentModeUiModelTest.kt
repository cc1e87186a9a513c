/*
 * Checks the round trip between a ConsentMode and its ConsentModeUiModel. genConsentModeUiModel
 * turns the optional ad user data, ad personalization and analytics storage forms into a list of
 * Items and one Group with sub-items, skipping absent forms. The bulk methods on the model reach
 * group sub-items as well as top-level forms. updateFromUiModel writes checked flags back into the
 * same ConsentMode, matched by id. Each test builds fresh fixtures through form and
 * sampleConsentMode, so no state passes between tests.
 */
package com.galvivo.analytics.consentmode.ui.model

import com.galvivo.Analytics.ConsentMode
import com.galvivo.Analytics.ConsentMode.ConsentForm
import com.galvivo.Analytics.ConsentMode.ConsentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Builds a form whose title and content come from its id, so form("x", true) has title "x title".
 * subs stays null unless given, which is how the no-sub-forms case is built.
 */
fun form(id: String, granted: Boolean, subs: List<ConsentForm>? = null) =
    ConsentForm(id, "$id title", "$id content", ConsentStatus(granted), subs)

/** Personalization: granted, sub_a denied, sub_b granted; analytics storage granted. */
fun sampleConsentMode(adGranted: Boolean, withAd: Boolean = true, withGroup: Boolean = true) = ConsentMode(
    "Consent",
    form("ad_user_data", adGranted).takeIf { withAd },
    form("ad_personalization", true, listOf(form("sub_a", false), form("sub_b", true))).takeIf { withGroup },
    form("analytics_storage", true),
)

class ConsentModeUiModelTest {
    @Test
    fun modelKeepsOrderAndEnablesByAdUserData() {
        val granted = sampleConsentMode(adGranted = true).genConsentModeUiModel()
        assertEquals("Consent", granted.title)
        assertEquals(listOf("ad_user_data", "ad_personalization", "analytics_storage"), granted.formList.map { it.id })
        val group = granted.formList[1] as ConsentFormUiModel.Group
        assertTrue(granted.formList[0] is ConsentFormUiModel.Item && granted.formList[2] is ConsentFormUiModel.Item)
        assertEquals(listOf("sub_a" to false, "sub_b" to true), group.subItems.map { it.id to it.isChecked })
        // With ad user data granted, every form and sub-item is enabled.
        assertEquals(listOf(true, true, true), granted.formList.map { it.isEnabled })
        assertEquals(listOf(true, true), group.subItems.map { it.isEnabled })

        val denied = sampleConsentMode(adGranted = false).genConsentModeUiModel()
        assertEquals(listOf(false, true, true), denied.formList.map { it.isChecked })
        // Denying ad user data leaves its own form enabled but disables the two forms after it.
        // Their checked flags still mirror their own granted status.
        assertEquals(listOf(true, false, false), denied.formList.map { it.isEnabled })

        // With no ad user data form at all, the lone group and its sub-item come out disabled,
        // even though the sub-item itself is granted.
        val mode = ConsentMode("t", null, form("p", false, listOf(form("s", true))), null)
        val sub = (mode.genConsentModeUiModel().formList.single() as ConsentFormUiModel.Group).subItems.single()
        assertFalse(sub.isEnabled)
    }

    @Test
    fun missingFormsAreSkipped() {
        val noAd = sampleConsentMode(adGranted = true, withAd = false).genConsentModeUiModel()
        // Without the ad user data form, the remaining forms keep their order but are all
        // disabled, as in the case above.
        assertEquals(listOf("ad_personalization" to false, "analytics_storage" to false), noAd.formList.map { it.id to it.isEnabled })
        val noGroup = sampleConsentMode(adGranted = true, withGroup = false).genConsentModeUiModel()
        assertEquals(listOf("ad_user_data", "analytics_storage"), noGroup.formList.map { it.id })
        assertTrue(ConsentMode("t", null, null, null).genConsentModeUiModel().formList.isEmpty())
        // A form with null subs still becomes a Group, with an empty sub-item list, rather than an
        // Item.
        val noSubs = ConsentMode("t", null, form("p", true), null).genConsentModeUiModel()
        assertTrue((noSubs.formList.single() as ConsentFormUiModel.Group).subItems.isEmpty())
    }

    @Test
    fun bulkChangesReachSubItems() {
        val model = sampleConsentMode(adGranted = false).genConsentModeUiModel()
        val group = model.formList[1] as ConsentFormUiModel.Group
        // This starts false because both ad user data and sub_a are denied.
        assertFalse(model.isAllChecked())
        model.checkAll()
        assertTrue(model.isAllChecked())
        // Unchecking one sub-item is enough to make isAllChecked false, so the check looks inside
        // groups and not only at top-level forms.
        group.subItems[0].isChecked = false
        assertFalse(model.isAllChecked())
        model.uncheckAll()
        assertTrue(model.formList.none { it.isChecked } && group.subItems.none { it.isChecked })
        model.disableAll()
        assertTrue(model.formList.none { it.isEnabled } && group.subItems.none { it.isEnabled })
        model.enableAll()
        assertTrue(model.formList.all { it.isEnabled } && group.subItems.all { it.isEnabled })
        // An empty form list counts as all checked.
        assertTrue(ConsentModeUiModel("t", emptyList()).isAllChecked())
    }

    @Test
    fun writesCheckedStatesBackById() {
        val mode = sampleConsentMode(adGranted = false)
        val model = mode.genConsentModeUiModel()
        // The personalization and analytics forms are disabled here, yet their edited flags are
        // still written back, so updateFromUiModel ignores isEnabled.
        model.formList[0].isChecked = true
        model.formList[1].isChecked = false
        (model.formList[1] as ConsentFormUiModel.Group).subItems[0].isChecked = true
        model.formList[2].isChecked = false
        val unknown = ConsentFormUiModel.Item("unknown", "", "", isChecked = true, isEnabled = true)
        // An appended item whose id matches no form causes no failure and changes none of the real
        // forms.
        mode.updateFromUiModel(ConsentModeUiModel(model.title, model.formList + unknown))
        assertTrue(mode.adUserData!!.consentStatus.isGranted)
        assertFalse(mode.adPersonalization!!.consentStatus.isGranted)
        // Both sub-forms end up granted while their parent is denied, so sub-forms are written
        // independently of the parent.
        assertEquals(listOf(true, true), mode.adPersonalization!!.subForms!!.map { it.consentStatus.isGranted })
        assertFalse(mode.analyticsStorage!!.consentStatus.isGranted)
    }
}
