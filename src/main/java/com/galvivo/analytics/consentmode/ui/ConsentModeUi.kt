/*
 * Shows the forms of one Analytics.ConsentMode as a list, edits an in-memory ConsentModeUiModel as
 * the user taps, and copies it back into the ConsentMode only when the confirm button is pressed.
 * Callers hand the mode over through start, which parks it in a static field that onCreate reads.
 * The listener and toggleAll apply the rules that tie group forms to their sub items and every
 * other form to the ad user data form, then redraw the whole list.
 */
package com.galvivo.analytics.consentmode.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.Analytics
import com.galvivo.analytics.consentmode.R
import com.galvivo.analytics.consentmode.ui.model.ConsentFormUiModel
import com.galvivo.analytics.consentmode.ui.model.ConsentModeUiModel
import com.galvivo.analytics.consentmode.ui.model.genConsentModeUiModel
import com.galvivo.analytics.consentmode.ui.model.updateFromUiModel
import com.galvivo.core.startActivityCatching

/** The consent screen: the forms of a ConsentMode, written back to it on confirm. */
class ConsentModeUi : AppCompatActivity() {
    private lateinit var consentMode: Analytics.ConsentMode
    /**
     * Set only in onCreate, from consentMode. A recreated screen therefore starts from the last
     * confirmed values, and unconfirmed taps are lost.
     */
    lateinit var consentModeUiModel: ConsentModeUiModel
        private set
    private lateinit var formUi: ConsentModeFormUi

    /**
     * Every handler changes consentModeUiModel in place and then redraws all rows through refresh.
     */
    private val listener = object : ConsentModeFormUi.OnItemClickedListener {
        override fun onCheck(position: Int) {
            val form = consentModeUiModel.formList[position]
            form.isChecked = !form.isChecked
            // A group's sub items follow it, and can be changed only while it is checked.
            if (form is ConsentFormUiModel.Group) {
                if (form.isChecked) {
                    form.checkSubItems()
                    form.enableSubItems()
                } else {
                    form.uncheckSubItems()
                    form.disableSubItems()
                }
            }
            // The other forms can be changed only while ad user data is granted.
            if (form.id == consentMode.adUserData?.id) {
                // Only isEnabled changes here and checks are kept: unchecking ad user data greys
                // out a checked analytics form without unchecking it.
                consentModeUiModel.formList.filter { it !== form }.forEach { it.isEnabled = form.isChecked }
            }
            refresh()
        }

        override fun onDetail(position: Int) = showDetail(consentModeUiModel.formList[position])

        override fun onCheckSubItem(parentPosition: Int, position: Int) {
            val item = subItem(parentPosition, position)
            // A sub item toggles alone: the group's own check and the other forms are not touched.
            item.isChecked = !item.isChecked
            refresh()
        }

        override fun onDetailSubItem(parentPosition: Int, position: Int) = showDetail(subItem(parentPosition, position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no pending mode, for example in a fresh process after the app was killed, the
        // screen closes before any layout is set.
        consentMode = pendingConsentMode ?: run {
            finish()
            return
        }
        consentModeUiModel = consentMode.genConsentModeUiModel()
        setContentView(R.layout.hive_consent_mode)
        findViewById<TextView>(R.id.hive_consent_mode_title).text = consentModeUiModel.title
        formUi = ConsentModeFormUi(this, listener)
        findViewById<RecyclerView>(R.id.hive_consent_mode_recyclerview).apply {
            layoutManager = LinearLayoutManager(this@ConsentModeUi)
            adapter = formUi
        }
        findViewById<TextView>(R.id.hive_consent_mode_btn_all).setOnClickListener { toggleAll() }
        findViewById<TextView>(R.id.hive_consent_mode_btn_confirm).setOnClickListener {
            // The only write-back path: leaving by back or any other route finishes without
            // calling updateFromUiModel, so consentMode stays unchanged.
            consentMode.updateFromUiModel(consentModeUiModel)
            finish()
        }
    }

    /** Checks everything, or unchecks it all when everything is checked already. */
    private fun toggleAll() {
        // With three forms all checked, every form is unchecked and disabled, and then the ad user
        // data form alone is re-enabled. If any form is unchecked, a tap checks and enables all of
        // them.
        if (consentModeUiModel.isAllChecked()) {
            consentModeUiModel.uncheckAll()
            consentModeUiModel.disableAll()
            // Ad user data stays changeable: it enables the others.
            consentModeUiModel.formList.find { it.id == consentMode.adUserData?.id }?.isEnabled = true
        } else {
            consentModeUiModel.checkAll()
            consentModeUiModel.enableAll()
        }
        refresh()
    }

    /**
     * parentPosition must point to a Group, or the cast throws; sub-item callbacks come from a
     * group's nested rows.
     */
    private fun subItem(parentPosition: Int, position: Int) =
        (consentModeUiModel.formList[parentPosition] as ConsentFormUiModel.Group).subItems[position]

    private fun showDetail(form: ConsentFormUiModel) {
        AlertDialog.Builder(this).setTitle(form.title).setMessage(form.content)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Redraws every row, because one tap can change the checks and enabled states of several
     * forms.
     */
    private fun refresh() = formUi.notifyDataSetChanged()

    companion object {
        /** The consent mode the screen shows; kept by [start], also for a recreated screen. */
        private var pendingConsentMode: Analytics.ConsentMode? = null

        /** Opens the consent screen for [consentMode]; confirming writes the user's choices into it. */
        @JvmStatic
        fun start(context: Context, consentMode: Analytics.ConsentMode) {
            // Replaces any earlier pending mode, so the most recent start decides what the next
            // onCreate shows.
            pendingConsentMode = consentMode
            val intent = Intent(context, ConsentModeUi::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivityCatching(intent)
        }
    }
}
