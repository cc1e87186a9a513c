/*
 * Only a namespace: it holds the ProviderType enum and no state or calls.
 */
package com.galvivo

/** The SDK's sign-in. */
object AuthV4 {
    /** The sign-in providers; GUEST has no provider module. */
    enum class ProviderType {
        GUEST, HIVE, FACEBOOK, GOOGLE, QQ, VK, WECHAT, SIGNIN_APPLE, LINE, WEVERSE, GOOGLE_PLAY_GAMES, HUAWEI, STEAM, X
    }
}
