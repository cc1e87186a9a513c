/*
 * Lets a view lock the screen to an orientation constant and release it later, without knowing the
 * activity class.
 */
package com.galvivo.ui.common.controller

/** A screen whose orientation SDK views can lock and release. */
interface HiveUiOrientationController {
    fun lockOrientation(targetOrientation: Int)
    fun unlockOrientation()
}
