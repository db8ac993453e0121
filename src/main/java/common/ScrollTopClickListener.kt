package common

import android.view.View
import app.databinding.ProductDetailsBinding3

/**
 * The floating card of the product details screen (kind 2): scrolls the details list back to the
 * top.
 */
class ScrollTopClickListener(private val binding: ProductDetailsBinding3, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.rvProductDetails.smoothScrollToPosition(0)
    }
}
