/*
 * Names the orientations a game can ask of SDK screens, and parses them from text with ALL as the
 * fallback.
 */
package com.galvivo.core.configuration

/** The screen orientation the game asks SDK screens to take; ALL follows the screen. */
enum class HiveOrientation {
    ALL, PORTRAIT, LANDSCAPE;

    /**
     * parse("Landscape") gives LANDSCAPE; null or "left" gives ALL.
     */
    companion object {
        /** Case-insensitive; an unknown name gives ALL. */
        fun parse(name: String?): HiveOrientation = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: ALL
    }
}
