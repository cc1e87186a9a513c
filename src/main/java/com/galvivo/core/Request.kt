/*
 * Holds an outgoing call's mutable headers and raw body; the body stays null until set.
 */
package com.galvivo.core

/** A request the SDK's HTTP layer sends: headers and the body as it goes on the wire. */
class Request {
    var body: ByteArray? = null
    val header: MutableMap<String, String> = mutableMapOf()
}
