package app.cart.holders

import app.listener.MultiTypeDetailsAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.CartOptionsBinding as NestedListBinding
import app.cart.CartFragmentAction
import app.cart.CartMultiActionLambda
import app.decoration.SpacingItemDecoration
import app.util.LayoutSize as ViewSize
import app.util.dpToPx
import app.util.itemParams
import app.util.primaryColor as themeColor

class NestedListViewHolder(
    val binding: NestedListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: CartFragmentAction? = null
    var onSelected: CartMultiActionLambda? = null

    /**
     * The adapter starts with empty lists and an empty kind. Stable IDs need getItemId to be
     * unique per item, or RecyclerView mixes up rows.
     */
    val adapter = MultiTypeDetailsAdapter(1).apply {
        primaryItems = arrayListOf()
        secondaryItems = arrayListOf()
        kind = ""
        setHasStableIds(true)
    }

    init {
        binding.root.layoutParams = itemParams(ViewSize.FILL, ViewSize.WRAP)


        with(binding) {
            yShowMore.setTitleColor(themeColor())
            yShowMore.setIconColor(themeColor())
            yImageRv.adapter = adapter
            yImageRv.i(SpacingItemDecoration(bottomSpacing = 12f.dpToPx()))
        }
    }
}
