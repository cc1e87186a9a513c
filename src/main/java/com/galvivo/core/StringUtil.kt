/*
 * Converts byte arrays to lower-case hex and to and from Base64, as extension functions used after
 * importing the object's members.
 */
package com.galvivo.core

import android.util.Base64

/** Byte conversions: lower-case hex and Base64. */
object StringUtil {
    /**
     * Two digits per byte, negatives included: byte 10 gives "0a", byte -1 gives "ff".
     */
    fun ByteArray.toHexString(): String? = joinToString("") { "%02x".format(it) }

    /**
     * NO_WRAP keeps the output on one line, with no line breaks inserted.
     */
    fun ByteArray.toBase64Encode(): ByteArray? = Base64.encode(this, Base64.NO_WRAP)

    /**
     * Malformed Base64 gives null instead of throwing.
     */
    fun ByteArray.toBase64Decode(): ByteArray? = try {
        Base64.decode(this, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        null
    }
}
