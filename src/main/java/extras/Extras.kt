/*
 * Forwards intent, bundle and PushConfig calls to Dispatcher. Each result is cast with as to a
 * nullable type, so null passes through but a value of another type throws ClassCastException.
 */
package extras

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.Dispatcher
import com.galvivo.push.PushConfig

/** Kotlin-callable forwarders in the ui.* style: each call goes to Dispatcher under an id of its own. */
fun Intent.getBundle(): Bundle? = Dispatcher.invokeObject(-1958186945, this) as Bundle?

fun Bundle.getStringValue(key: String): String? = Dispatcher.invokeObject(-1541756751, this, key) as String?

fun PushConfig.clearNewsInfo(context: Context) {
    Dispatcher.invokeVoid(-1246014403, this, context)
}
