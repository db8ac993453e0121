package state

import java.security.MessageDigest

/**
 * Adds an option's value to the digest of a cache key.
 */
interface StateListener {
    fun updateDigest(key: ByteArray, data: Any?, messageDigest: MessageDigest)
}
