/*
 * Acts as a no-argument factory for the comments sheet, where id chooses what invoke returns. It
 * can return the list adapter, the item id, the product details, a login action, the activity's
 * view-model store, creation extras or factory, the fragment itself, or the comment type. The
 * product details and the type are read from the fragment's arguments, using the typed
 * getParcelable from API 33 and a cast below it. Each call builds or reads a new value, and
 * nothing is cached.
 */
package app.store.comments

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import app.store.comments.StoreCommentType as CommentType
import com.elmerio.models.ProductDetails
import comments.CommentsListAdapter

class SheetFragmentLambda(val fragment: AllCommentsSheetFragment, val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                return CommentsListAdapter(fragment.multiTypeHolder, fragment.createViewModel().isLoggedIn())
            }

            1 -> {
                when (fragment.commentType) {
                    CommentType.ProductComments, CommentType.BlogComments -> {
                        // Product and blog comments use a numeric id and public comments use a
                        // string id; both casts need the arguments to be set.
                        fragment.arguments?.getLong("itemId") as Long
                    }

                    CommentType.PublicComments -> {
                        fragment.arguments?.getString("itemId") as String
                    }
                }
            }

            2 -> {
                val arguments = fragment.arguments
                if (arguments == null) null
                else if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(
                    "product_details", ProductDetails::class.java
                )
                else arguments.getParcelable<Parcelable>("product_details") as ProductDetails?
            }

            3 -> {
                AllCommentsSheetFragment.openHostLogin(fragment)
                Unit
            }

            4 -> {
                // Ids 4 to 6 supply the activity's store, extras and factory, so view models built
                // from them are scoped to the activity.
                fragment.requireActivity().viewModelStore
            }

            5 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            6 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }

            7 -> {
                fragment
            }

            else -> {
                val arguments = fragment.arguments
                (if (arguments == null) null
                else if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable(
                    "type", CommentType::class.java
                )
                else arguments.getParcelable<Parcelable>("type")) as CommentType
            }
        }
    }

}
