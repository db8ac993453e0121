/*
 * Shows a group of products either one per full row or, when fullRow is false, with a plus cell
 * between each pair of neighbouring products. submitProducts builds the row list and stores the
 * compact and fullRow flags before notifying, and getItemViewType reads fullRow and the row's
 * parity to pick a product cell or a plus cell. Product cells get their product and click listener
 * on each bind; plus cells are built and sized once when created and receive no product data.
 */
package adapters

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.store.viewholders.ProductCellView as ProductGroupCell
import app.store.viewholders.BaseCustomView as ProductGroupPlusCell
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.util.AppConfigHolder
import app.util.LayoutSize
import app.util.ViewUtils
import viewbinding.ProductGroupPlusCellBinding
import androidx.constraintlayout.widget.ConstraintSet

class ProductGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ==========================================================
    // Data + flags
    // ==========================================================
    val items: ArrayList<Product> = arrayListOf()

    /**
     * compact is passed to every product cell bind and fullRow turns every row into type 3;
     * submitProducts overwrites both.
     */
    var compact: Boolean = false
    var fullRow: Boolean = false

    var productClickListener: ((Product) -> Unit)? = null

    // ==========================================================
    // Submit API
    // ==========================================================
    fun submitProducts(
        newList: ArrayList<Product>,
        compact: Boolean,
        fullRow: Boolean
    ) {
        items.clear()

        if (!fullRow) {
            val builder = ArrayList<Product>()

            // Example: [A, B, C] becomes [A, -1, B, -1, C], five rows with placeholders only at
            // odd positions, which getItemViewType turns into plus cells. One product gives just
            // [A]; an empty list gives no rows.
            newList.forEach { p ->
                builder.add(p)
                builder.add(
                    Product(
                        id = -1 // placeholder for the plus cell
                    )
                )
            }

            if (builder.isNotEmpty() && (builder.last() as Product).id == -1L) {
                builder.removeAt(builder.lastIndex)
            }

            items.addAll(builder)
        } else {
            items.addAll(newList)
        }

        // Flags are stored before notifyDataSetChanged so the view-type lookups and rebinds it
        // triggers see the new mode.
        this.compact = compact
        this.fullRow = fullRow

        notifyDataSetChanged()
    }

    // ==========================================================
    // RecyclerView core
    // ==========================================================
    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long =
        items[position].id.hashCode().toLong()

    /**
     * Relies on the layout from submitProducts: products at even positions, placeholders at odd
     * ones.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            fullRow -> 3
            position % 2 == 0 -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The full-row layout is chosen by view type when the holder is created, so each mode
            // gets its own holders.
            1, 3 -> EmptyViewHolder( // normal product cell
                ProductGroupCell(parent.context, viewType == 3)
            )

            2 -> { // plus cell
                val context = parent.context
                val cell = ProductGroupPlusCell(context, 1)
                val binding = ProductGroupPlusCellBinding.inflate(LayoutInflater.from(context), cell, true)
                // Image size is read from AppConfigHolder only when the holder is created, so a
                // later style change affects only newly created plus cells.
                val heightRes = if (AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Large) {
                    // bias of 0.5 on the label for large images
                    val layout = cell.findViewById<ConstraintLayout>(R.id.containerLayout)
                    // The constraints are cloned from the inflated layout, edited, then applied
                    // back; editing the clone alone would not change the views.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.getConstraint(R.id.tvProductLabel).layout.verticalBias = 0.5f
                    constraintSet.applyTo(layout)
                    R.dimen.product_cell_height_large
                } else {
                    R.dimen.product_cell_height_small
                }
                cell.layoutParams = ViewUtils.createLayoutParams(
                    LayoutSize.WRAP,
                    heightPx = cell.resources.getDimension(heightRes).toInt()
                )
                binding.tvViewAll.setTextColor(app.util.primaryColor())
                EmptyViewHolder(cell)
            }

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]

        when (holder.itemViewType) {
            1, 3 -> {
                (holder.itemView as ProductGroupCell).apply {
                    // The click listener is reassigned on every bind after bindProduct, so a
                    // recycled cell always carries the current productClickListener.
                    bindProduct(product, compact)
                    argProductClick = productClickListener
                }
            }

            2 -> {
                // plus-cell doesn’t need product binding
                holder.itemView as ProductGroupPlusCell
            }
        }
    }
}
