/*
 * Builds a ConsentMode of three consent forms, the second with one sub-form, and opens it in
 * ConsentModeUi under Robolectric. It clicks the check button on the first row, then confirm, and
 * prints every form's granted flag. The flags are read from the mode after the clicks, so they
 * show whatever the screen changed in those form objects.
 */
package example

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.Analytics.ConsentMode
import com.galvivo.Analytics.ConsentMode.ConsentForm
import com.galvivo.Analytics.ConsentMode.ConsentStatus
import com.galvivo.analytics.consentmode.R
import com.galvivo.analytics.consentmode.ui.ConsentModeUi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentExample {
    @Test
    fun consentScreen() {
        // Every form starts not granted. The id fills both texts, and subs defaults to null, which
        // means no sub-forms.
        fun form(id: String, subs: List<ConsentForm>? = null) = ConsentForm(id, "Allow $id", "About $id", ConsentStatus(false), subs)
        // The three forms are passed in order, and the second holds personalized_ads as its only
        // sub-form.
        val mode = ConsentMode("Your data choices", form("ad_user_data"), form("ad_personalization", listOf(form("personalized_ads"))), form("analytics_storage"))
        val app = RuntimeEnvironment.getApplication() as Application

        ConsentModeUi.start(app, mode)
        // Robolectric does not run a started activity by itself, so the start is taken from the
        // shadow application and built with setup.
        val screen = Robolectric.buildActivity(ConsentModeUi::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The user checks the first form (ad user data) and confirms.
        screen.findViewById<RecyclerView>(R.id.hive_consent_mode_recyclerview).getChildAt(0)
            .findViewById<View>(R.id.hive_consent_mode_form_data_usage_btn_check).performClick()
        screen.findViewById<View>(R.id.hive_consent_mode_btn_confirm).performClick()

        // listOfNotNull drops any form the mode holds as null. flatMap with orEmpty appends the
        // sub-forms, so personalized_ads prints after the three top-level forms.
        val forms = listOfNotNull(mode.adUserData, mode.adPersonalization, mode.analyticsStorage)
        (forms + forms.flatMap { it.subForms.orEmpty() }).forEach { println("${it.id}: granted=${it.consentStatus.isGranted}") }
    }
}
