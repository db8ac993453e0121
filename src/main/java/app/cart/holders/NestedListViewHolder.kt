package app.cart.holders

import app.listener.MultiTypeDetailsAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.CartOptionsBinding as NestedListBinding
import app.cart.CartFragmentAction
import app.cart.CartMultiActionLambda
import app.decoration.SpacingItemDecoration
import listeners.ActionListener
import listeners.ItemListener
import app.util.LayoutSize as ViewSize
import app.util.dpToPx
import app.util.itemParams
import app.util.primaryColor as themeColor

class NestedListViewHolder(
    val binding: NestedListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: (() -> Any?)? = null
    var onSelected: CartMultiActionLambda? = null

    // The cart list's listeners, set by CartAdapter on every bind: the note options listener
    // runs when the show/edit button is tapped.
    var noteOptions: ActionListener? = null
        set(value) { field = value; onItemClick = value }
    var cartCallbacks: ItemListener? = null

    /**
     * The adapter starts with empty lists and an empty kind. Stable IDs need getItemId to be
     * unique per item, or RecyclerView mixes up rows.
     */
    val adapter = MultiTypeDetailsAdapter(1).apply {
        primaryItems = arrayListOf<Any?>()
        secondaryItems = arrayListOf<Any?>()
        currencySymbol = ""
        setHasStableIds(true)
    }

    /** The cart adapter's name for the list of the chosen options above. */
    val optionsAdapter: MultiTypeDetailsAdapter
        get() = adapter

    init {
        binding.root.layoutParams = itemParams(ViewSize.FILL, ViewSize.WRAP)


        with(binding) {
            yShowMore.setTitleColor(themeColor())
            yShowMore.setIconColor(themeColor())
            yImageRv.adapter = adapter
            yImageRv.addItemDecoration(SpacingItemDecoration(bottomSpacing = 12f.dpToPx()))
        }
    }
}
