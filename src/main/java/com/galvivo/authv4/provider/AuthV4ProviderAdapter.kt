package com.galvivo.authv4.provider

/** Base type of a sign-in provider's implementation. */
abstract class AuthV4ProviderAdapter
