/*
 * Renders the side menu of custom categories. Each row shows an image, an icon glyph and/or a
 * title, chosen by the design's sideMenuDesign, and the selected row gets an indicator and a
 * tinted background. Colors come from the design when set, otherwise from the theme color and a
 * fallback color resource. Holders receive the adapter's design when created, and binding reads
 * the holder's copy, so design must be set before rows are created.
 */
package app.categories.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import app.categories.callbacks.CategoryListener
import app.databinding.ItemCategoryDesignBinding as CategoryMenuItemBinding
import app.ui.categories.CategoryDesignHolder
import app.ui.categories.SwitchClickListener
import app.util.DimensionUnit
import app.util.applyDimension
import app.util.codePointToString
import app.util.createGradientDrawable
import app.util.dpToPx
import app.util.getColor
import app.util.lightenColor
import app.util.loadImage
import app.util.setFontTypeface
import app.util.themeColor
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.appArchitecture.enums.FontTypeface

class CategoryMenuAdapter: RecyclerView.Adapter<CategoryDesignHolder>() {

    /**
     * Filled by the caller. Every entry must be a CustomCategory, or getItemId and
     * onBindViewHolder throw on the cast.
     */
    val items = ArrayList<Any>()
    var listener: CategoryListener? = null
    /**
     * Passed into each holder as it is created. Binding reads holder.categoriesDesign, not this
     * field.
     */
    var design: CustomCategoriesModel.CategoriesDesign = CustomCategoriesModel.CategoriesDesign()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDesignHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CategoryMenuItemBinding.inflate(layoutInflater,parent,false)
        return CategoryDesignHolder(binding,design)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Uses the category's id when present and the position otherwise; for example, an item
        // with no id at position 3 gets id 3.
        return (items[position] as CustomCategoriesModel.CustomCategory).id ?: position.toLong()
    }

    override fun onBindViewHolder(holder: CategoryDesignHolder, position: Int) {
        val category = items[position] as CustomCategoriesModel.CustomCategory
        holder.listener = listener

        val design = holder.categoriesDesign
        // Design colors are numbers converted with toInt. A missing selected color falls back to
        // themeColor(), and a missing unselected color falls back to the black_score resource.
        val selectedCategoryColor = design.selectedCategoryColor?.toInt() ?: themeColor()
        val unselectedCategoryColor = design.unselectedCategoryColor?.toInt() ?: ContextCompat.getColor(
            holder.binding.root.context, R.color.black_score
        )
        val paddingSmall = 10f.dpToPx()
        val paddingLarge = 20f.dpToPx()
        val paddingMedium = 12f.dpToPx()

        with(holder.binding) {
            indicator.setBackgroundColor(selectedCategoryColor)
            indicator.visibility = if (category.isSelected) View.VISIBLE else View.GONE
            // A selected row's background is the selected color passed through lightenColor with
            // factor 0.9. Other rows are reset to white.
            val bgColor = if (category.isSelected) lightenColor(0.9f, selectedCategoryColor) else Color.WHITE
            container.setBackgroundColor(bgColor)
            // The image shows only when it is non-empty and the design is Image or NameImage. It
            // is loaded even while hidden.
            image.visibility = if (!category.settings?.image.isNullOrEmpty() && (design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Image || design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage)) View.VISIBLE else View.GONE
            image.loadImage(category.settings?.image)

            // icon
            icon.visibility = if (category.settings?.icon != null && design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
            // The icon value is taken as a code point and turned into the glyph string shown in
            // the text view.
            icon.text = category.settings?.icon?.toInt()?.codePointToString()

            // The title shows when non-empty in any design that includes a name: Name, NameImage
            // or NameIcon.
            title.visibility = if (!category.settings?.title.isNullOrEmpty() && (design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Name || design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage || design.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon)) View.VISIBLE else View.GONE
            title.text = category.settings?.title

            container.setOnClickListener(SwitchClickListener(0, holder, category))

            // Each design sets its own padding. Only branches that show a title set its font and
            // color. An unlisted design changes nothing here, so a recycled holder keeps its
            // earlier padding and styling.
            when (design.sideMenuDesign) {
                CustomCategoriesModel.SideMenuDesign.NameImage -> {
                    container.setPadding(paddingSmall, paddingMedium, paddingSmall, paddingMedium)
                    title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    title.textSize = 14f
                    title.setFontTypeface(if(category.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    title.setTextColor(if(category.isSelected) selectedCategoryColor else unselectedCategoryColor)
                }
                CustomCategoriesModel.SideMenuDesign.NameIcon -> {
                    container.setPadding(paddingSmall, paddingMedium, paddingSmall, paddingMedium)
                    // A selected icon sits on a filled rounded shape in the selected color. An
                    // unselected one sits on a white fill with a 1dp border in the secondary
                    // button color.
                    val gradientDrawable = if (category.isSelected) {
                        createGradientDrawable(
                            color = selectedCategoryColor,
                            cornerRadius = 100f.applyDimension(DimensionUnit.DP)
                        )
                    } else {
                        val iconBackground = icon.getColor(R.color.white)
                        val iconBorderColor = icon.getColor(R.color.button_secondary_fill)
                        createGradientDrawable(
                            strokeWidth = 1f.dpToPx(),
                            strokeColor = iconBorderColor,
                            cornerRadius = 100f.applyDimension(DimensionUnit.DP),
                            color = iconBackground
                        )
                    }
                    icon.background = gradientDrawable
                    // White glyph on the colored selected background, and the unselected color
                    // otherwise.
                    icon.setTextColor(if(category.isSelected) icon.getColor(R.color.white) else unselectedCategoryColor)
                    title.textSize = 14f
                    title.setFontTypeface(if(category.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    title.setTextColor(if(category.isSelected) selectedCategoryColor else unselectedCategoryColor)
                }
                CustomCategoriesModel.SideMenuDesign.Image -> {
                    container.setPadding(paddingSmall, paddingLarge, paddingSmall, paddingLarge)
                }
                // Name alone leaves the title's text size as it was, while NameImage and NameIcon
                // set 14.
                CustomCategoriesModel.SideMenuDesign.Name -> {
                    container.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
                    title.setFontTypeface(if(category.isSelected) FontTypeface.MEDIUM else FontTypeface.NORMAL)
                    title.setTextColor(if(category.isSelected) selectedCategoryColor else unselectedCategoryColor)
                }
                else -> {}
            }
        }
    }
}
