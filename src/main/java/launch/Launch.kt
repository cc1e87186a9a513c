/*
 * Forwards an Intent call and a String call to Dispatcher; sliceText casts to a non-null String,
 * so a null result throws.
 */
package launch

import android.content.Intent
import android.os.Bundle
import app.core.Dispatcher

/** Kotlin-callable forwarders in the ui.* style: each call goes to Dispatcher under an id of its own. */
fun Intent.attachBundle(bundle: Bundle) {
    Dispatcher.invokeVoid(537957113, this, bundle)
}

fun String.sliceText(start: Int, end: Int): String = Dispatcher.invokeObject(97387962, this, start, end) as String
