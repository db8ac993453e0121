// The paging hint state under a shortened name (kept by the shrinker in this package): d and e
// the hint holders of the prepend and append directions, g the lock they are changed under, and
// the last access hint, which w records with each new hint.
package com.google.firebase.messaging

class p_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var lastAccessHint: Any? = null

    /**
     * Records [accessHint] (when the new hint is an access) and the hint of [update].
     */
    fun w(accessHint: Any?, update: app.hints.HintUpdate) {
        if (accessHint != null) {
            lastAccessHint = accessHint
        }
        (d as? paging.PagingHintHolder)?.value = update.hint
        (e as? paging.PagingHintHolder)?.value = update.hint
    }
}
