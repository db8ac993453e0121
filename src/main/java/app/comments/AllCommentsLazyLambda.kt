/*
 * Supplies the fragment's lazy values by kind: the comments adapter, the is_product flag, and
 * itemId, which is read as a Long for products and as a String otherwise.
 */
package app.comments

import comments.CommentsListAdapter
import com.elmerio.features.store.allComments.AllCommentsFragment

class AllCommentsLazyLambda(
    private val fragment: AllCommentsFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return CommentsListAdapter(
                fragment.likedCommentsDataStore,
                fragment.settingsManager.isLikesAllowed()
            )
            // The cast throws when arguments is null, because null cannot become Boolean.
            1 -> return fragment.arguments?.getBoolean("is_product",false) as Boolean
            2 -> return if (fragment.isProductLazy.value) fragment.arguments?.getLong("itemId") as Long else fragment.arguments?.getString("itemId") as String
            else -> return fragment
        }
    }
}
