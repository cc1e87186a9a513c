package checks

import app.core.Dispatcher

/** Kotlin-callable forwarders in the ui.* style: each call goes to Dispatcher under an id of its own. */
fun String.isBlankValue(): Boolean = Dispatcher.invokeStaticBoolean(523612894, this)
