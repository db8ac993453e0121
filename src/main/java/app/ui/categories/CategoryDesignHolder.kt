/*
 * Row holder for a category side menu whose layout is fixed when the holder is built. The init
 * block shows or hides the icon, image and title according to the design's sideMenuDesign and
 * never changes them afterwards, so a design change needs new holders.
 */
package app.ui.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategoryDesignBinding
import app.ui.categories.callbacks.CategoryClickCallback
import com.elmerio.models.CustomCategoriesModel

class CategoryDesignHolder(val binding: ItemCategoryDesignBinding, val categoriesDesign: CustomCategoriesModel.CategoriesDesign) :
    RecyclerView.ViewHolder(binding.root) {

    var onItemClick: CategoryClickCallback? = null

    // What a tap on the row hands its category to; CategoryMenuAdapter sets it on each bind.
    var listener: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null

    init {
        binding.apply {
            // Name shows only the title, Image only the image, NameImage the image and the title,
            // and NameIcon the icon and the title; any other value hides all three.
            val sideMenuDesignType = categoriesDesign.sideMenuDesign
            ivIcon.visibility =
                if (sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
            ivImage.visibility =
                if (sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.Image || sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.NameImage) View.VISIBLE else View.GONE
            tvTitle.visibility =
                if (sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.Name
                    || sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.NameImage
                    || sideMenuDesignType == CustomCategoriesModel.SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
        }
    }
}
