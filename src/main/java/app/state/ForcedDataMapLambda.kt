/*
 * Writes the isForced flag into the given AttributeStore under key "isForced"; every kind value
 * stores that same entry.
 */
package app.state

import attributes.AttributeStore

class ForcedDataMapLambda(val isForced: Boolean, val kind: Int) : (AttributeStore) -> Unit {
    override fun invoke(it: AttributeStore) {
        when (kind) {
            0 -> it.put("isForced", isForced)
            else -> it.put("isForced", isForced)
        }
    }
}
