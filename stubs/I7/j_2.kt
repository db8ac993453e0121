// Stand-in for the shrinker's outlined steps of Compose's inlined Layout call (writing the key hash to
// a new node, running the modifier materializer, closing the groups); reached under this name from
// app/productdetails/ProductDetailsComposable.kt. Members called there only.
package I7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object j_2 {
    /** Remembers [keyHash] and applies it to the current node through [setter]. */
    fun t(keyHash: Int, composer: Composer, value: Int, setter: Any?.(Any?) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply<Any?, Any?>(value, setter)
    }

    /** Materializes the modifier into the node, then opens the content group [key]. */
    fun q(changed: Int, materializer: Function3<Any?, Any?, Any?, Any?>, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes four groups in order: a node for true, a replaceable group for false. */
    fun z(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
