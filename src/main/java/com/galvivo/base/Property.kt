package com.galvivo.base

/** A value that SDK modules hand around; no member is used here. */
class Property
