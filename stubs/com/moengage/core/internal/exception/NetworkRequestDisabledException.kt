// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): NetworkRequestDisabledException.
package com.moengage.core.internal.exception

class NetworkRequestDisabledException(message: String? = null) : Exception(message)
