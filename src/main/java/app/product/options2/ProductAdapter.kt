/*
 * Shows a paged product list. updateProducts stores the language words and currency symbol for all
 * rows. It replaces the items on page 1 and appends on any other page, then redraws the list. Each
 * bind passes the words and symbol to the holder along with a callback built from listener.
 */
package app.product.options2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CellRestaurantProductBinding as ProductItemBinding
import app.lambdas2.MultiActionLambda
import app.product.holders.ProductViewHolder

import com.elmerio.models.LanguageWords
import com.elmerio.models.Product

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Product>()

    var languageWords = LanguageWords()
    var currencySymbol = ""

    var listener: MultiActionLambda? = null

    fun updateProducts(
        list: ArrayList<Product>,
        page: Int,
        languageWords: LanguageWords,
        currencySymbol: String
    ) {
        this.currencySymbol = currencySymbol
        this.languageWords = languageWords
        // The first page replaces the current items
        if (page == 1)
            this.items.clear()
        // Any other page appends: 20 items plus a page 2 of 10 gives 30, and page 0 also appends.
        this.items.addAll(list)
        // Every row is redrawn, since the words and symbol may have changed too.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductViewHolder(
            ProductItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = (items[position].id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).let {
            val product = items[position]
            // Wraps the listener into a per-product callback; with no listener the callback is
            // null.
            it.callback = listener?.let { l -> { p: Product -> l(p); Unit } }
            it.bind(product, languageWords, currencySymbol)
        }
    }
}
