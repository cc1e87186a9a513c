/*
 * Finds the loaded AuthV4Module for a login provider, starting from a provider type, a module name
 * or a module instance. Each path ends in a lookup by name in HiveModuleManager. A provider type
 * first goes through a fixed table that gives its module name. Every path returns null when there
 * is no table entry, no module under that name, or the module found is not an AuthV4Module.
 */
package com.galvivo.authv4

import com.galvivo.AuthV4
import com.galvivo.authv4.provider.AuthV4ProviderAdapter
import com.galvivo.module.HiveModule
import com.galvivo.module.HiveModuleManager
import com.galvivo.module.HiveModuleName

interface AuthV4Module: HiveModule {

    val providerModuleInstance: AuthV4ProviderAdapter

    companion object {
        /**
         * Provider types not listed fall to else and give null, so the provider-type lookup stops
         * there without asking the manager.
         */
        private fun getHiveModuleNameFromAuthV4ProviderType(providerType: AuthV4.ProviderType): String? {
            return when (providerType) {
                AuthV4.ProviderType.HIVE -> HiveModuleName.authV4_Provider_Hive_Membership
                AuthV4.ProviderType.FACEBOOK -> HiveModuleName.authV4_Provider_Facebook
                AuthV4.ProviderType.GOOGLE -> HiveModuleName.authV4_Provider_Google_SignIn
                AuthV4.ProviderType.QQ -> HiveModuleName.authV4_Provider_Qq
                AuthV4.ProviderType.VK -> HiveModuleName.authV4_Provider_Vk
                AuthV4.ProviderType.WECHAT -> HiveModuleName.authV4_Provider_WeChat
                AuthV4.ProviderType.SIGNIN_APPLE -> HiveModuleName.authV4_Provider_Apple_SignIn
                AuthV4.ProviderType.LINE -> HiveModuleName.authV4_Provider_Line
                AuthV4.ProviderType.WEVERSE -> HiveModuleName.authV4_Provider_Weverse
                AuthV4.ProviderType.GOOGLE_PLAY_GAMES -> HiveModuleName.authV4_Provider_Google_PlayGames
                AuthV4.ProviderType.HUAWEI -> HiveModuleName.authV4_Provider_Huawei
                AuthV4.ProviderType.STEAM -> HiveModuleName.authV4_Provider_Steam
                AuthV4.ProviderType.X -> HiveModuleName.authV4_Provider_X
                else -> null
            }
        }

        internal fun getProvider(hiveModuleName: String): AuthV4Module? {
            val hiveModule = HiveModuleManager.getHiveModule(hiveModuleName)
            // The as? cast gives null, not an exception, when the module registered under this
            // name is some other kind of HiveModule.
            return (hiveModule as? AuthV4Module)
        }

        /**
         * Looks the module up again by its name, so the result is whatever the manager holds under
         * that name, not necessarily the instance passed in.
         */
        internal fun getProvider(hiveModule: HiveModule): AuthV4Module? {
            return getProvider(hiveModule.hiveModuleName)
        }

        /**
         * For example, STEAM maps to authV4_Provider_Steam, and that name is then looked up.
         */
        internal fun getProvider(providerType: AuthV4.ProviderType): AuthV4Module? {
            val hiveModuleName = getHiveModuleNameFromAuthV4ProviderType(providerType)

            return if (hiveModuleName != null) {
                getProvider(hiveModuleName)
            } else {
                null
            }
        }
    }

}
