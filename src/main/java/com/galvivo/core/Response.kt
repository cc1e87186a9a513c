/*
 * A received HTTP reply; isSuccess counts any 2xx, so 204 succeeds and 304 does not.
 */
package com.galvivo.core

/** An HTTP answer: status code, headers (one value per name) and body bytes. */
class Response(val statusCode: Int, val header: Map<String, String>, val body: ByteArray?) {
    val isSuccess: Boolean
        get() = statusCode in 200..299
}
