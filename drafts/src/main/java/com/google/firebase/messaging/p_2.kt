// The paging hint state under a shortened name (kept by the shrinker in this package): d and e
// the hint holders of the prepend and append directions, g the lock they are changed under.
package com.google.firebase.messaging

class p_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var g: Any? = null
}
