/*
 * Keeps a thread-safe map from module name to module; registering under a name already taken
 * replaces the earlier module.
 */
package com.galvivo.module

import com.galvivo.authv4.HiveMembershipModule
import java.util.concurrent.ConcurrentHashMap

/** The SDK's loaded modules, each under its own hiveModuleName; the built-in ones are registered at first use. */
object HiveModuleManager {
    private val modules = ConcurrentHashMap<String, HiveModule>()

    /**
     * Runs on first access to the object, so the membership module is there before any lookup.
     */
    init {
        register(HiveMembershipModule())
    }

    fun register(module: HiveModule) {
        modules[module.hiveModuleName] = module
    }

    fun getHiveModule(name: String): HiveModule? = modules[name]
}
