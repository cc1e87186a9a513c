/*
 * Writes SDK messages to Logcat three ways: d and w with a caller's tag, one-argument forms under
 * the fixed tag, and protocolLog at a chosen priority under its own tag.
 */
package com.galvivo.core

import android.util.Log

/** The SDK's log, written to android.util.Log; debug lines only while Configuration.useLog is on. */
object Logger {
    private const val TAG = "SDK"

    enum class LogType { Debug, Info, Warning, Error }

    @JvmStatic
    fun d(tag: String, msg: String) {
        // useLog is read on every call, so switching it takes effect at once.
        if (Configuration.useLog) Log.d(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        // Warnings print whatever useLog says.
        Log.w(tag, msg)
    }

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun w(msg: String) = w(TAG, msg)

    @JvmStatic
    fun protocolLog(msg: String, type: LogType) {
        val priority = when (type) {
            LogType.Debug -> Log.DEBUG
            LogType.Info -> Log.INFO
            LogType.Warning -> Log.WARN
            LogType.Error -> Log.ERROR
        }
        // Prints at every priority regardless of useLog, unlike d.
        Log.println(priority, "$TAG Protocol", msg)
    }
}
