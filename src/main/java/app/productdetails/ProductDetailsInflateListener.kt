/*
 * Reacts to the product view stub inflating: once the inflated view binds, it receives the
 * language words and the fragment shows its out-of-stock state.
 */
package app.productdetails

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import bindings.ViewNotifyMeButtonBinding as ProductDetailsStubBinding

class ProductDetailsInflateListener(
    val fragment: ProductDetailsFragment,
) : ViewStub.OnInflateListener {
    // Binds the inflated stub layout and hands it the current language words
    override fun onInflate(stub: ViewStub?, view: View?) {
        // A null view throws here; if binding returns null, neither the words nor the out-of-stock
        // display is applied.
        DataBindingUtil.bind<ProductDetailsStubBinding>(
            view!!,
        )?.let { binding ->
            binding.setWords(
                fragment.languageWords,
            )
            fragment.showOutOfStock()
        }
    }
}
