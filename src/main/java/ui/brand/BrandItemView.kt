/*
 * A full-width, wrap-height row that inflates its brand layout directly into itself and shows a
 * brand banner image. setData hides the banner when the brand's banner text is null or empty and
 * loads it otherwise; a null brand leaves the view unchanged.
 */
package ui.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BrandItemBinding
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils
import com.elmerio.models.Brand

class BrandItemView(context: Context) : ConstraintLayout(context) {
    val binding: BrandItemBinding

    init {
        this.binding = BrandItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Set in init, so the row is full width and wrap height before it is added to any parent.
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    fun setData(brand: Brand?) {
        brand?.let { brandData ->
            if (brandData.banner.isNullOrEmpty()) {
                binding.ivBrandBanner.visibility = View.GONE
            } else {
                ImageLoaders.loadImage(binding.ivBrandBanner, brandData.banner)
                binding.ivBrandBanner.visibility = View.VISIBLE
            }
        }
    }
}
