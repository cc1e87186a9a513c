/*
 * Wraps a core Response as the body bytes, their text and a Result. The Result is Success when the
 * exchange succeeded and ResponseFail carrying the HTTP status otherwise.
 */
package com.galvivo.protocol

import com.galvivo.core.Response
import com.galvivo.core.Result
import org.json.JSONObject

/** An API's answer: the body as received, its text, and the result of the HTTP exchange. */
open class ProtocolResponse(coreResponse: Response) {
    open val isSuccess: Boolean
        get() = result.isSuccess

    val content: ByteArray? = coreResponse.body

    /**
     * A var, so the text can be replaced before contentJSONObject parses it; a null body gives "".
     */
    var contentString: String = content?.let { String(it) } ?: ""

    /** Parsed from contentString as it is now. */
    val contentJSONObject: JSONObject
        get() = JSONObject(contentString)

    /**
     * Example: a failed response with status 404 gives ResponseFail with the message "HTTP 404".
     */
    var result: Result =
        if (coreResponse.isSuccess) Result(Result.Code.Success, "")
        else Result(Result.Code.ResponseFail, "HTTP ${coreResponse.statusCode}")
}
