/*
 * Robolectric tests of the consent form screen. Each test starts ConsentModeUi through its start
 * method, takes the intent it fired and builds the activity from that intent. The tests then work
 * on the RecyclerView rows: row(i) is a top-level row, and subRow(i) is a child of the group list
 * inside row 1. Clicks idle the main looper, so list updates land before the asserts.
 */
package com.galvivo.analytics.consentmode.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.analytics.consentmode.R
import com.galvivo.analytics.consentmode.ui.model.ConsentFormUiModel
import com.galvivo.analytics.consentmode.ui.model.sampleConsentMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentModeFormUiTest {
    /**
     * adGranted = false gives the starting states the tests rely on: the first item unchecked, and
     * the forms after it disabled until it is checked.
     */
    private val mode = sampleConsentMode(adGranted = false)
    private val screen = run {
        val app = RuntimeEnvironment.getApplication() as Application
        ConsentModeUi.start(app, mode)
        // nextStartedActivity is the intent start() fired; setup() takes the activity through
        // create, start and resume.
        Robolectric.buildActivity(ConsentModeUi::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }
    private val list = screen.findViewById<RecyclerView>(R.id.hive_consent_mode_recyclerview)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The !! fails the test when no row is laid out at that position.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    private fun subRow(position: Int) =
        row(1).findViewById<RecyclerView>(R.id.hive_consent_mode_form_group_recyclerview).getChildAt(position)
    /**
     * Each click idles the looper afterwards, so posted list updates are done before the next
     * check.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * createdFromResId gives the drawable resource the ImageView shows, so icons are compared as
     * resource ids.
     */
    private fun View.drawableRes(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Null when no dialog has been shown or it has no message view.
     */
    private fun lastDialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text

    @Test
    fun showsItemAndGroupRowsWithTheirStates() {
        idle()
        // View types are 0 for a single item and 1 for a group; the list reads item, group, item.
        assertEquals(listOf(0, 1, 0), (0..2).map { list.adapter!!.getItemViewType(it) })
        assertEquals(2, row(1).findViewById<RecyclerView>(R.id.hive_consent_mode_form_group_recyclerview).childCount)
        assertEquals(R.drawable.hive_consent_mode_check_off, row(0).drawableRes(R.id.hive_consent_mode_form_data_usage_btn_check))
        assertEquals(R.drawable.hive_consent_mode_meatball, row(0).drawableRes(R.id.hive_consent_mode_form_data_usage_btn_meatball))
        assertEquals(R.drawable.hive_consent_mode_check_on, row(1).drawableRes(R.id.hive_consent_mode_form_group_btn_check))
        assertEquals(R.drawable.hive_consent_mode_meatball_disable, row(2).drawableRes(R.id.hive_consent_mode_form_data_usage_btn_meatball))
        // A disabled row's title is dimmed to alpha 0.6.
        assertEquals(0.6f, row(2).findViewById<View>(R.id.hive_consent_mode_form_data_usage_title).alpha)
        assertEquals(R.drawable.hive_consent_mode_check_off, subRow(0).drawableRes(R.id.hive_consent_mode_form_data_usage_btn_check))
    }

    @Test
    fun clicksReachTheirFormsAndConfirmWritesBack() {
        idle()
        val forms = screen.consentModeUiModel.formList
        // Row 2 is disabled here: after both clicks, forms[2] must still read checked and no
        // dialog may have opened.
        row(2).click(R.id.hive_consent_mode_form_data_usage_btn_check)
        row(2).click(R.id.hive_consent_mode_form_data_usage_btn_meatball)
        assertTrue(forms[2].isChecked)
        assertNull(ShadowDialog.getLatestDialog())

        // Clicking row 0's title checks it, which enables the forms after it and lifts row 2's
        // dimming to alpha 1.
        row(0).click(R.id.hive_consent_mode_form_data_usage_title)
        assertTrue(forms[0].isChecked && forms[1].isEnabled && forms[2].isEnabled)
        assertEquals(1f, row(2).findViewById<View>(R.id.hive_consent_mode_form_data_usage_title).alpha)
        // Once enabled, row 2's check click toggles forms[2] off.
        row(2).click(R.id.hive_consent_mode_form_data_usage_btn_check)
        assertFalse(forms[2].isChecked)
        row(1).click(R.id.hive_consent_mode_form_group_btn_meatball)
        // The group's info button opens a dialog showing that group's content text.
        assertEquals("ad_personalization content", lastDialogText())

        // A sub-row's title click checks that sub item inside the group model.
        subRow(0).click(R.id.hive_consent_mode_form_data_usage_title)
        assertTrue((forms[1] as ConsentFormUiModel.Group).subItems[0].isChecked)
        subRow(1).click(R.id.hive_consent_mode_form_data_usage_btn_meatball)
        assertEquals("sub_b content", lastDialogText())

        // Confirm writes each form's state back into mode and finishes: ad user data granted,
        // analytics storage not granted, the first sub form granted.
        screen.findViewById<View>(R.id.hive_consent_mode_btn_confirm).performClick()
        assertTrue(mode.adUserData!!.consentStatus.isGranted && !mode.analyticsStorage!!.consentStatus.isGranted)
        assertTrue(mode.adPersonalization!!.subForms!![0].consentStatus.isGranted)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun disabledSubItemIgnoresClicksAndAllButtonToggles() {
        idle()
        val group = screen.consentModeUiModel.formList[1] as ConsentFormUiModel.Group
        // The all button checks every form on the first press, and the second press clears them
        // all.
        screen.findViewById<View>(R.id.hive_consent_mode_btn_all).performClick()
        assertTrue(screen.consentModeUiModel.isAllChecked())
        screen.findViewById<View>(R.id.hive_consent_mode_btn_all).performClick()
        idle()
        // With forms[0] unchecked, only it stays enabled.
        assertEquals(listOf(true, false, false), screen.consentModeUiModel.formList.map { it.isEnabled })
        // A check click on a sub item of the disabled group changes nothing, and its info icon
        // shows the disabled drawable.
        subRow(0).click(R.id.hive_consent_mode_form_data_usage_btn_check)
        assertFalse(group.subItems[0].isChecked)
        assertEquals(R.drawable.hive_consent_mode_meatball_disable, subRow(0).drawableRes(R.id.hive_consent_mode_form_data_usage_btn_meatball))
    }
}
