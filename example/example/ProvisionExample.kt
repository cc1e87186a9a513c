/*
 * Sets the app and server ids in Configuration and builds a Provision request carrying a device
 * id. It hands the request straight to ProvisionServer and prints the request headers and the
 * parsed response fields.
 */
package example

import com.galvivo.core.Configuration
import com.galvivo.protocol.provision.Provision
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import provisionserver.ProvisionServer

@RunWith(RobolectricTestRunner::class)
class ProvisionExample {
    @Test
    fun provision() {
        Configuration.appId = "com.example.game"
        Configuration.serverId = "GLOBAL"
        val request = Provision().apply { jsonBody.put("device_id", "example-device") }.toCoreRequest()
        println("request headers: ${request.header}")
        // ProvisionResponse wraps whatever ProvisionServer.handle returns, so no network round
        // trip is involved.
        val response = Provision.ProvisionResponse(ProvisionServer().handle(request))
        println("result_code=${response.resultCode} result_msg=${response.resultMsg} success=${response.isSuccess}")
        println("content: ${response.contentString}")
    }
}
