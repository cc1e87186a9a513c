/*
 * What happens for each id lies with Dispatcher. These functions only pass the receiver and
 * arguments through and hand back the result.
 */
package common

import app.core.Dispatcher
import com.galvivo.core.HiveCoreInitializer

/** Kotlin-callable forwarders in the ui.* style: each call goes to Dispatcher under an id of its own. */
fun HiveCoreInitializer.isEnabled(): Boolean = Dispatcher.invokeBoolean(1990204754, this)

fun logThrowable(t: Throwable) {
    Dispatcher.invokeVoid(-101112363, t)
}
