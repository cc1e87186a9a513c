/*
 * Pairs a Code with a message. isSuccess is derived from the code, and toJSONObject writes all
 * three into one JSON object.
 */
package com.galvivo

import org.json.JSONObject

/** The outcome of an SDK call that answers later. */
class ResultAPI(val code: Code, val message: String = "") {
    enum class Code { Success, ResponseFail, NotFound }

    val isSuccess: Boolean get() = code == Code.Success

    fun toJSONObject(): JSONObject = JSONObject().put("code", code.name).put("message", message).put("isSuccess", isSuccess)
}
