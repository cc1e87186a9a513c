/*
 * Gives SHA-256 hashing plus AES encryption and decryption over byte arrays, with null standing
 * for both missing input and failure. encrypt and decrypt share one private run that differs only
 * in the cipher mode.
 */
package com.galvivo.core

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Hashing and the symmetric cipher the SDK's protocols use. AES128: CBC, PKCS5 padding, IV = key. */
object Crypto {
    enum class CryptoType { AES128 }

    /**
     * Null in gives null; any other input, empty included, gives 32 bytes.
     */
    fun sha256(data: ByteArray?): ByteArray? = data?.let { MessageDigest.getInstance("SHA-256").digest(it) }

    fun encrypt(type: CryptoType, key: ByteArray?, data: ByteArray?): ByteArray? = run(Cipher.ENCRYPT_MODE, type, key, data)

    fun decrypt(type: CryptoType, key: ByteArray?, data: ByteArray?): ByteArray? = run(Cipher.DECRYPT_MODE, type, key, data)

    private fun run(mode: Int, type: CryptoType, key: ByteArray?, data: ByteArray?): ByteArray? {
        // A null key or null data returns null before any cipher is made.
        if (key == null || data == null) return null
        return try {
            when (type) {
                CryptoType.AES128 -> Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                    // The key doubles as the IV, and a CBC IV must be 16 bytes, so only a 16-byte
                    // key gets past init; a 24 or 32-byte key ends in the catch below.
                    init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key))
                    doFinal(data)
                }
            }
        } catch (e: Exception) {
            // A wrong key length, bad padding on decrypt or any other cipher failure all give
            // null.
            null
        }
    }
}
