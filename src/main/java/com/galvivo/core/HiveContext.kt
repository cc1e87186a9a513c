/*
 * Builds contexts whose resources use a chosen language, for the SDK's screens.
 */
package com.galvivo.core

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

/** Contexts for the SDK's screens. */
object HiveContext {
    /** [base] with its configuration's locale set to [language]; [base] itself when there is none. */
    fun wrap(base: Context, language: String?): Context {
        if (language.isNullOrBlank()) return base
        // A copy of the base configuration, so the base context itself keeps its locale;
        // forLanguageTag takes a language tag such as "ko" or "pt-BR".
        val configuration = android.content.res.Configuration(base.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return ContextWrapper(base.createConfigurationContext(configuration))
    }
}
