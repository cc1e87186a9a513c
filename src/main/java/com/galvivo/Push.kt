/*
 * Exposes TAG to Java as a static field through @JvmField, for log calls.
 */
package com.galvivo

/** The push module's public face; here only its log tag. */
object Push {
    @JvmField
    val TAG: String = "SDK-Push"
}
