/*
 * Base for one server call. A subclass fills jsonBody and coreRequest, the sender takes
 * toCoreRequest(), and it hands the answer to toResponse.
 */
package com.galvivo.protocol

import com.galvivo.core.Request
import com.galvivo.core.Response
import org.json.JSONObject

/** One SDK server API: a JSON body made into a core Request, and its answer read from a core Response. */
abstract class ProtocolRequest {
    /**
     * Created empty with each request; subclasses put their own fields into it.
     */
    val jsonBody = JSONObject()
    val coreRequest = Request()

    abstract fun toResponse(coreResponse: Response)

    /** The request as the API set it up; the body is the one the API wrote. */
    open fun toCoreRequest(): Request = coreRequest
}
