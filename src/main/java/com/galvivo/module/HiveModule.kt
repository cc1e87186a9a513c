/*
 * The common face of SDK modules; hiveModuleName is the key HiveModuleManager stores a module
 * under.
 */
package com.galvivo.module

/** A module of the SDK, known by its name. */
interface HiveModule {
    val hiveModuleName: String
}
