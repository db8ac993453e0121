// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): CryptographyFailedException.
package com.moengage.core.internal.exception

class CryptographyFailedException(message: String? = null) : Exception(message)
