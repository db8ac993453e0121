// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): SecurityModuleMissingException.
package com.moengage.core.internal.exception

class SecurityModuleMissingException(message: String? = null) : Exception(message)
