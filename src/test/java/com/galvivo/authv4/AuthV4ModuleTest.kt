/*
 * Checks how AuthV4Module.getProvider resolves a provider from a provider type, a module name or a
 * module object through HiveModuleManager. It returns null for an unregistered type, a type
 * without a module name, and a registered module that is not an AuthV4 module.
 */
package com.galvivo.authv4

import com.galvivo.AuthV4
import com.galvivo.module.HiveModule
import com.galvivo.module.HiveModuleName
import com.galvivo.module.HiveModuleManager
import membershipstub.MembershipProviderAdapter
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthV4ModuleTest {
    /**
     * A HiveModule that carries only a name, used for lookups that should not find an AuthV4
     * provider.
     */
    private class Plain(override val hiveModuleName: String) : HiveModule

    @Test
    fun typeWithRegisteredModule() {
        val module = AuthV4Module.getProvider(AuthV4.ProviderType.HIVE)
        assertTrue(module?.providerModuleInstance is MembershipProviderAdapter)
        assertNull(AuthV4Module.getProvider(AuthV4.ProviderType.FACEBOOK))
    }

    @Test
    fun typeWithNoModuleName() {
        assertNull(AuthV4Module.getProvider(AuthV4.ProviderType.GUEST))
    }

    @Test
    fun moduleThatIsNotAnAuthV4Module() {
        HiveModuleManager.register(Plain("test.plainModule"))
        assertNull(AuthV4Module.getProvider("test.plainModule"))
    }

    @Test
    fun lookupByModule() {
        val registered = AuthV4Module.getProvider(HiveModuleName.authV4_Provider_Hive_Membership)
        // Lookup by module object goes by its name alone, so a different object with the
        // registered name yields the same instance.
        assertSame(registered, AuthV4Module.getProvider(Plain(HiveModuleName.authV4_Provider_Hive_Membership)))
    }
}
