/*
 * Splits an SDK scheme url into its query parameters.
 */
package com.galvivo.core

import android.net.Uri

/**
 * An SDK scheme url, such as one a news page opens. [params] are its query parameters with their
 * values as sent (still URL-encoded); the reader decodes what it needs.
 */
class Scheme(val uri: String) {
    /**
     * Names are decoded, values are not; only the first '=' splits, a pair with no '=' gets "",
     * and a repeated name keeps its last value. Example: "?a%20b=c%20d&x" gives "a b" to "c%20d"
     * and "x" to "".
     */
    val params: Map<String, String> = Uri.parse(uri).encodedQuery.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { Uri.decode(it.substringBefore('=')) to it.substringAfter('=', "") }
}
