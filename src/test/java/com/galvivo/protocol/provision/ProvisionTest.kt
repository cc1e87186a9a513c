/*
 * Sends a Provision request through ProvisionServer and parses the answer with ProvisionResponse.
 * It checks that the request body is encrypted and marked by the ISCRYPT header, and that a good
 * round trip decodes. It also checks how tampered, plain, failed or incomplete responses map to
 * result codes. serverResponse sets Configuration.appId first, and the server's result message
 * echoes that id.
 */
package com.galvivo.protocol.provision

import com.galvivo.core.Configuration
import com.galvivo.core.Response
import com.galvivo.core.Result
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provisionserver.ProvisionServer

@RunWith(RobolectricTestRunner::class)
class ProvisionTest {
    private val server = ProvisionServer()

    private fun serverResponse(): Response {
        Configuration.appId = "com.example.game"
        val request = Provision().apply { jsonBody.put("device_id", "d-1") }.toCoreRequest()
        assertEquals("1", request.header["ISCRYPT"])
        // The device id must not appear in the sent body, which shows the JSON body is encrypted
        // before sending.
        assertFalse(String(request.body!!).contains("d-1"))
        return server.handle(request)
    }

    @Test
    fun roundTripThroughServer() {
        val response = Provision.ProvisionResponse(serverResponse())
        assertTrue(response.isSuccess)
        assertEquals(0, response.resultCode)
        assertEquals("provisioned com.example.game", response.resultMsg)
        assertEquals("d-1", response.contentJSONObject.getString("device_id"))
    }

    @Test
    fun tamperedSignatureFailsDecryption() {
        val ok = serverResponse()
        // A replaced SIGNATURE header makes decryption fail, and resultCode falls back to -1.
        val header = ok.header + ("SIGNATURE" to "0".repeat(64))
        val response = Provision.ProvisionResponse(Response(200, header, ok.body))
        assertEquals(Result.Code.DecryptionFailed, response.result.code)
        assertEquals(-1, response.resultCode)
        assertFalse(response.isSuccess)
    }

    @Test
    fun undecryptableBodyFailsAndMissingResultCodeGivesMinusOne() {
        val ok = serverResponse()
        // A plain JSON body under the real headers is not accepted as decrypted, even though it
        // holds result_code 0.
        val plain = Provision.ProvisionResponse(Response(200, ok.header, "{\"result_code\":0}".toByteArray()))
        assertEquals(Result.Code.DecryptionFailed, plain.result.code)
        assertEquals(-1, plain.resultCode)

        // A decrypted answer without result_code gives -1 and a resultMsg starting with
        // "[Exception]".
        val noCode = Provision.ProvisionResponse(server.answer(JSONObject().put("result_msg", "x")))
        assertEquals(-1, noCode.resultCode)
        assertTrue(noCode.resultMsg.startsWith("[Exception]"))
    }

    @Test
    fun failedHttpResponse() {
        // A 503 with no body maps to ResponseFail, with resultCode -1.
        val response = Provision.ProvisionResponse(Response(503, emptyMap(), null))
        assertEquals(Result.Code.ResponseFail, response.result.code)
        assertEquals(-1, response.resultCode)
        assertFalse(response.isSuccess)
    }

    @Test
    fun flagValues() {
        val response = Provision.ProvisionResponse(Response(503, emptyMap(), null))
        // "1", "TRUE", "y" and "T" count as true. "0", "false", "yes", empty and null all count as
        // false.
        for (v in listOf("1", "TRUE", "y", "T")) assertTrue(v, response.convertProvisionFlagResponse(v))
        for (v in listOf("0", "false", "yes", "", null)) assertFalse("$v", response.convertProvisionFlagResponse(v))
    }
}
