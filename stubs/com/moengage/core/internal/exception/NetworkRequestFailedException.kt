// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): NetworkRequestFailedException.
package com.moengage.core.internal.exception

class NetworkRequestFailedException(message: String? = null) : Exception(message)
