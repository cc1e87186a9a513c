package membershipstub

import com.galvivo.authv4.provider.AuthV4ProviderAdapter

/** Stand-in for the membership sign-in service's provider implementation (the service is not rebuilt). */
class MembershipProviderAdapter : AuthV4ProviderAdapter()
