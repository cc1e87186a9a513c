/*
 * Gets the AuthV4Module provider for the HIVE, GOOGLE and GUEST types under Robolectric and prints
 * each module's name and instance class.
 */
package example

import com.galvivo.AuthV4
import com.galvivo.authv4.AuthV4Module
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthV4Example {
    @Test
    fun provider() {
        for (type in listOf(AuthV4.ProviderType.HIVE, AuthV4.ProviderType.GOOGLE, AuthV4.ProviderType.GUEST)) {
            val module = AuthV4Module.getProvider(type)
            // A null from getProvider prints as null through the safe calls instead of throwing.
            println("$type -> ${module?.hiveModuleName} ${module?.providerModuleInstance?.javaClass?.simpleName}")
        }
    }
}
