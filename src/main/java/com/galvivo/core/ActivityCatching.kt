/*
 * Wraps Android's activity starts so that an exception thrown while starting, such as no activity
 * matching the intent, is written to the SDK log as a warning instead of reaching the caller.
 */
package com.galvivo.core

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts the activity; a failure, such as no activity found, is logged instead of thrown. */
fun startActivityCatching(context: Context, intent: Intent) {
    context.startActivityCatching(intent)
}

/** Starts the activity; a failure is logged and handed to [onFailure]. */
fun Context.startActivityCatching(intent: Intent, onFailure: (Throwable) -> Unit = {}) {
    // runCatching catches any Throwable, not only exceptions, so onFailure can receive errors too;
    // the default onFailure does nothing.
    runCatching { startActivity(intent) }.onFailure {
        Logger.w("startActivity failed: $it")
        onFailure(it)
    }
}

/** Starts the activity for a result; a failure is logged instead of thrown. */
fun startActivityForResultCatching(activity: Activity, intent: Intent, requestCode: Int) {
    // No failure callback here, so the caller cannot tell that the start failed.
    runCatching { activity.startActivityForResult(intent, requestCode) }.onFailure {
        Logger.w("startActivityForResult failed: $it")
    }
}
