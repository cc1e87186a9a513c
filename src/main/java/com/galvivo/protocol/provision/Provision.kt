/*
 * Builds and reads encrypted provisioning messages. toCoreRequest serializes jsonBody, stamps a
 * TIMESTAMP header, signs the plaintext body with its SHA-256 hex, then replaces the body with
 * Base64 AES-128 ciphertext keyed from the timestamp. ProvisionResponse reverses this in its
 * constructor: it derives the same key from the response timestamp, decrypts the body and checks
 * the signature, and reads the result fields only after that check passes.
 */
package com.galvivo.protocol.provision

import com.galvivo.core.Crypto
import com.galvivo.core.Logger
import com.galvivo.core.Request
import com.galvivo.core.Response
import com.galvivo.core.Result
import com.galvivo.core.StringUtil.toBase64Decode
import com.galvivo.core.StringUtil.toBase64Encode
import com.galvivo.core.StringUtil.toHexString
import com.galvivo.core.putCI
import com.galvivo.protocol.ProtocolRequest
import com.galvivo.protocol.ProtocolResponse
import java.util.Locale

open class Provision: ProtocolRequest() {

    override fun toResponse(coreResponse: Response) { }
    override fun toCoreRequest(): Request {
        jsonBody.putCI()
        // リクエストBodyの設定
        coreRequest.body = jsonBody.toString().toByteArray()
        // Headerにtimestampを設定
        val ts = (System.currentTimeMillis() / 1000).toString()
        // Seconds since the epoch; the same string feeds the key derivation below, so the header
        // and the key come from one value.
        coreRequest.header["TIMESTAMP"] = ts
        // Headerにsignature(署名)を設定
        Crypto.sha256(coreRequest.body)?.let { dataSha256 ->
            dataSha256.toHexString()?.let {
                coreRequest.header["SIGNATURE"] = it
            }
        }
        // 暗号化した旨のHeaderを設定
        coreRequest.header["ISCRYPT"] = "1"

        // timestampのSHA-256の先頭16文字をAES鍵にする
        val key = Crypto.sha256(ts.toByteArray())?.toHexString()?.substring(0,16)?.toByteArray()
        // Sixteen hex characters give sixteen key bytes, the AES-128 key size; the signature was
        // taken before this step, so it covers the plaintext that the receiver recovers.
        Crypto.encrypt(Crypto.CryptoType.AES128, key, coreRequest.body)?.toBase64Encode()?.let {
            coreRequest.body = it
        }
        return super.toCoreRequest()
    }

    open class ProvisionResponse(coreResponse: Response): ProtocolResponse(coreResponse) {

        /**
         * Stays -1 unless verified JSON is parsed, so isSuccess is false after transport failures,
         * decryption failures and exceptions.
         */
        var resultCode = -1

        /**
         * 結果メッセージ
         */
        var resultMsg = ""

        override val isSuccess: Boolean
            get() = resultCode == 0

        init {
            if (coreResponse.isSuccess) {
                try {
                    // payloadを復号させる
                    val timestamp = coreResponse.header["TIMESTAMP"]?.takeUnless { it.isBlank() } ?: coreResponse.header["timestamp"]
                    val signature = coreResponse.header["SIGNATURE"]?.takeUnless { it.isBlank() } ?: coreResponse.header["signature"]
                    // timestampのSHA-256の先頭16文字をAES鍵にする
                    val key = Crypto.sha256(timestamp?.toByteArray())?.toHexString()?.substring(0,16)?.toByteArray()
                    // 復号
                    val decryptedBytes = Crypto.decrypt(Crypto.CryptoType.AES128, key, content?.toBase64Decode())
                    // 署名検証
                    if (decryptedBytes != null && signature == Crypto.sha256(decryptedBytes)?.toHexString()) {
                        contentString = String(decryptedBytes)
                    } else {
                        contentString = ""
                        result = Result(Result.Code.DecryptionFailed, "decrypt failed.")
                    }
                    // Only a verified payload is parsed; any exception raised here lands in the
                    // catch, which resets resultCode to -1.
                    if (result.isSuccess) {
                        resultCode = contentJSONObject.getInt("result_code")
                        resultMsg = contentJSONObject.optString("result_msg")
                    }
                } catch (e: Exception) {
                    Logger.protocolLog(e.toString(), Logger.LogType.Warning)
                    resultCode = -1
                    resultMsg = "[Exception] $e"
                }
            }
        }

        /**
         * Case-insensitive, so "TRUE" and "Y" map to true, while null, "yes" or any other text
         * maps to false.
         */
        open fun convertProvisionFlagResponse(data: String?): Boolean {
            return when (data?.toLowerCase(Locale.ROOT)) {
                "1", "true", "y", "t" -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
