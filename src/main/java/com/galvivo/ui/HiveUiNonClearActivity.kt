package com.galvivo.ui

/** HiveUiActivity with an opaque window (its own manifest entry and theme). */
class HiveUiNonClearActivity : HiveUiActivity()
