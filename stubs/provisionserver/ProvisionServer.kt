package provisionserver

import com.galvivo.core.Request
import com.galvivo.core.Response
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the SDK's provision server, run in-process. It decrypts the request (key: first 16 hex
 * characters of SHA-256 of the TIMESTAMP header; AES/CBC/PKCS5, IV = key; Base64), checks SIGNATURE
 * (hex SHA-256 of the plain body) and answers the request's fields with result_code 0 and result_msg,
 * encrypted and signed the same way under its own TIMESTAMP. A bad request gets HTTP 400.
 */
class ProvisionServer {
    fun handle(request: Request): Response {
        val ts = request.header["TIMESTAMP"] ?: return Response(400, emptyMap(), null)
        val plain = try {
            if (request.header["ISCRYPT"] == "1") cipher(Cipher.DECRYPT_MODE, ts, Base64.getDecoder().decode(request.body))
            else request.body!!
        } catch (e: Exception) {
            return Response(400, emptyMap(), null)
        }
        if (request.header["SIGNATURE"] != hex(plain)) return Response(400, emptyMap(), null)
        val answer = JSONObject(String(plain))
        answer.put("result_code", 0)
        answer.put("result_msg", "provisioned ${answer.optString("appid")}")
        return answer(answer)
    }

    /** Encrypts and signs a JSON answer as the server sends it. */
    fun answer(json: JSONObject): Response {
        val ts = (System.currentTimeMillis() / 1000).toString()
        val plain = json.toString().toByteArray()
        val body = Base64.getEncoder().encode(cipher(Cipher.ENCRYPT_MODE, ts, plain))
        return Response(200, mapOf("TIMESTAMP" to ts, "SIGNATURE" to hex(plain)), body)
    }

    private fun hex(data: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

    private fun cipher(mode: Int, ts: String, data: ByteArray): ByteArray {
        val key = hex(ts.toByteArray()).substring(0, 16).toByteArray()
        return Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key))
            doFinal(data)
        }
    }
}
