/*
 * Reads the product passed under "arg_product", using the class-typed getParcelable on API 33 and
 * later and the untyped form before that. Missing arguments or a missing key yield an empty
 * Product().
 */
package app.review.listeners

import android.os.Build
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.models.Product

class ProductArgumentProvider(private val fragment: EditReviewSheetFragment): () -> Product {

    override fun invoke(): Product {

        return (fragment.arguments
            ?.let {
                if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelable("arg_product", Product::class.java)
                else
                    it.getParcelable<Product>("arg_product")
            } ?: Product())

    }

}
