/*
 * Pairs an outcome code with a message; only Code.Success counts as success.
 */
package com.galvivo.core

/** The outcome of an SDK call. */
class Result(val code: Code, val message: String) {
    val isSuccess: Boolean
        get() = code == Code.Success

    enum class Code { Success, ResponseFail, DecryptionFailed }
}
