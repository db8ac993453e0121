package app.teldeTo

import app.util.ElmerioUtils
import com.elmerio.features.store.teldeTo.TeldeToFragment

// mode 0: tag id argument, mode 1: tag id as a number, otherwise the fragment itself
class TeldeToLambda(private val fragment: TeldeToFragment, private val mode: Int) : Function0<Any> {

    /**
     * Mode 1 falls back to extracting an id from the tag name when the name is not a plain number.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Without an arguments bundle this returns the string "null", because toString is
                // applied to null.
                return fragment.arguments?.getString("tag_id", "").toString()
            }

            1 -> {
                return fragment.tagName.orEmpty().toLongOrNull() ?: ElmerioUtils.extractArticleId(fragment.tagName.orEmpty())
            }

            else -> {
                return fragment
            }
        }
    }
}
