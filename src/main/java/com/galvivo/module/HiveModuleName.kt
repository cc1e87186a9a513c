/*
 * Holds the fixed names SDK modules are stored and looked up under in HiveModuleManager, one for
 * each AuthV4 sign-in provider. As compile-time constants they are copied into the code that uses
 * them, so it is each string's value, not its Kotlin name, that a registration and a lookup must
 * share; two modules with the same value would replace each other.
 */
package com.galvivo.module

/** The names the SDK's modules are held under. */
object HiveModuleName {
    const val authV4_Provider_Hive_Membership = "AuthV4ProviderHiveMembership"
    const val authV4_Provider_Facebook = "AuthV4ProviderFacebook"
    const val authV4_Provider_Google_SignIn = "AuthV4ProviderGoogleSignIn"
    const val authV4_Provider_Qq = "AuthV4ProviderQq"
    const val authV4_Provider_Vk = "AuthV4ProviderVk"
    const val authV4_Provider_WeChat = "AuthV4ProviderWeChat"
    const val authV4_Provider_Apple_SignIn = "AuthV4ProviderAppleSignIn"
    const val authV4_Provider_Line = "AuthV4ProviderLine"
    const val authV4_Provider_Weverse = "AuthV4ProviderWeverse"
    const val authV4_Provider_Google_PlayGames = "AuthV4ProviderGooglePlayGames"
    const val authV4_Provider_Huawei = "AuthV4ProviderHuawei"
    const val authV4_Provider_Steam = "AuthV4ProviderSteam"
    const val authV4_Provider_X = "AuthV4ProviderX"
}
