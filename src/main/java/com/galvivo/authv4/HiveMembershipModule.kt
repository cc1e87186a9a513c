/*
 * Plugs the SDK's membership sign-in into AuthV4: hiveModuleName is the key HiveModuleManager
 * files it under, and each instance builds its own MembershipProviderAdapter.
 */
package com.galvivo.authv4

import com.galvivo.authv4.provider.AuthV4ProviderAdapter
import com.galvivo.module.HiveModuleName
import membershipstub.MembershipProviderAdapter

/** The SDK's own membership sign-in, the provider module for AuthV4.ProviderType.HIVE. */
class HiveMembershipModule : AuthV4Module {
    override val hiveModuleName = HiveModuleName.authV4_Provider_Hive_Membership
    override val providerModuleInstance: AuthV4ProviderAdapter = MembershipProviderAdapter()
}
