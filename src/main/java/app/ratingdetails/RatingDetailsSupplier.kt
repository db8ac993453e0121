/*
 * Returns a value chosen by the variant fixed at construction: the rating argument, the result of
 * leaving the cart flow and notifying the parent, a media loader for the fragment, or the fragment
 * itself.
 */
package app.ratingdetails

import com.elmerio.R
import app.util.FragmentMediaLoader
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.ralbeZa.lambdas.CartUpdateEvent
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

internal class RatingDetailsSupplier(private val fragment: RatingDetailsFragment, private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                // No arguments yields 0L, and Bundle.getLong also gives 0 for a missing key.
                fragment.arguments?.getLong("arg_rating") ?: 0L
            }

            1 -> {
                NavigationHelper.findNavController(fragment).popBackStack(R.id.myCartFragment, true)
                fragment.sendActionToParent(CartUpdateEvent(true), false)
            }

            2 -> FragmentMediaLoader(fragment)
            else -> fragment
        }
    }
}
