/*
 * Forwards a String receiver through Dispatcher.invokeStaticBoolean and an Intent with flags
 * through invokeVoid, each under a fixed id.
 */
package text

import android.content.Intent
import app.core.Dispatcher

/** Kotlin-callable forwarders in the ui.* style: each call goes to Dispatcher under an id of its own. */
fun String.isBlankText(): Boolean = Dispatcher.invokeStaticBoolean(-1835365549, this)

fun Intent.applyFlags(flags: Int) {
    Dispatcher.invokeVoid(1692592455, this, flags)
}
