package shipping

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import databinding.ShippingOptionsBinding

/**
 * The cart's shipping options row. [inCart] is true in the cart list. The row shows only while
 * there are options to offer.
 */
class ShippingOptionsViewHolder(val binding: ShippingOptionsBinding, val inCart: Boolean) :
    RecyclerView.ViewHolder(binding.root) {

    var languageWords: LanguageWords? = null

    fun bind(languageWords: LanguageWords, shippingOptions: ArrayList<Any>?, expanded: Boolean) {
        this.languageWords = languageWords
        binding.root.visibility = if (shippingOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
