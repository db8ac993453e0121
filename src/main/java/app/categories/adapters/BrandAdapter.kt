/*
 * Shows a horizontal set of brand entries, each drawn as an image with a thin grey outline and a
 * title below it. The caller fills the public brands list and then notifies the adapter, because
 * the adapter does no diffing itself. Each view holder keeps a reference back to this adapter, so
 * the click listener for a row can reach the adapter together with the brand bound to that row.
 */
package app.categories.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemCallback as CategoryClickListener
import app.databinding.ItemBrandBinding
import app.productgrid.DispatchingClickListener
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.parseColor
import app.util.toPixels
import com.elmerio.models.CustomCategoriesModel

class BrandAdapter() : RecyclerView.Adapter<BrandViewHolder>() {

    /**
     * The caller owns this list. CustomCategoriesAdapter clears it, refills it and calls
     * notifyDataSetChanged, so any change made here must be followed by a notify call.
     */
    val brands = ArrayList<CustomCategoriesModel.CategorySettings>()

    var listener: CategoryClickListener? = null

    override fun getItemCount() = brands.size
    /**
     * The id equals the position, so it follows the slot in the list and not the brand in that
     * slot.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: BrandViewHolder, position: Int,
    ) {
        val brand = brands[position]

        val binding = holder.binding

        binding.ivBrand.apply {
            ImageLoaders.loadImage(this, brand.image)
            strokeColor = ColorStateList.valueOf("#E6E6E9".parseColor())
            // The 1dp stroke is converted to pixels for the current display density each time a
            // row is bound.
            strokeWidth = toPixels(1f, DimensionUnit.DP)
        }
        binding.tvBrandTitle.text = brand.title

        // A new listener is made on every bind, so it always holds the brand now at this position
        // and never one from an earlier use of the holder.
        binding.root.setOnClickListener(DispatchingClickListener(25, holder.adapter, brand))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBrandBinding.inflate(inflater, parent, false)
        return BrandViewHolder(adapter = this, binding = binding)
    }
}
