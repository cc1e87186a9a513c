/*
 * Models consent as a title with up to three optional forms. Every form is immutable except its
 * ConsentStatus, whose isGranted is the only flag that can change after construction.
 */
package com.galvivo

/** The SDK's analytics: here, the consent mode that the consent screen shows and changes. */
object Analytics {
    /** The consent forms shown to the user under [title]; a form that is null is not asked for. */
    class ConsentMode(
        val title: String,
        val adUserData: ConsentForm?,
        val adPersonalization: ConsentForm?,
        val analyticsStorage: ConsentForm?,
    ) {
        /** One consent, with its own sub forms (the personalization form has them). */
        class ConsentForm(
            val id: String,
            val title: String,
            val content: String,
            val consentStatus: ConsentStatus,
            val subForms: List<ConsentForm>? = null,
        )

        class ConsentStatus(var isGranted: Boolean)
    }
}
