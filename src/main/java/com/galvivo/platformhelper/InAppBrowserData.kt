package com.galvivo.platformhelper

/** What the in-app browser opens. */
data class InAppBrowserData(val url: String, val option: Boolean)
