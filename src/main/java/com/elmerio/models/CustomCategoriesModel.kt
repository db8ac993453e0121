/*
 * Holds the store's own categories page: a list of categories, each with a layout type and
 * settings, and one design that sets the side menu style, colours, frame shapes and grid. Every
 * field may be null or empty when the answer leaves it out. The top model and its nested classes
 * are Parcelable, so the page can pass through a Bundle.
 */
package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The store's own categories page: its categories and how they are drawn. */
@Parcelize
data class CustomCategoriesModel(
    val categories: ArrayList<CustomCategory>? = null,
    val design: CategoriesDesign? = null,
) : Parcelable {

    /**
     * isOpened and isSelected start false and are its only mutable fields, so screens can change a
     * category's state in place.
     */
    @Parcelize
    data class CustomCategory(
        val id: Long? = null,
        val name: String? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        var isOpened: Boolean = false,
        var isSelected: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class CategorySettings(
        val title: String? = null,
        val image: String? = null,
        val icon: String? = null,
        val collapsible: Boolean? = null,
        val link: HomePageModel.Link? = null,
        val items: @RawValue ArrayList<Any>? = null,
        val brands: ArrayList<CategorySettings>? = null,
    ) : Parcelable

    @Parcelize
    data class CategoriesDesign(
        val sideMenuDesign: SideMenuDesign? = null,
        val selectedCategoryColor: Long? = null,
        val unselectedCategoryColor: Long? = null,
        val selectedTextImageFrameEdges: FrameType? = null,
        val selectedBannerFrameEdges: FrameType? = null,
        val grid: Grid? = null,
    ) : Parcelable

    @Parcelize
    data class Grid(
        val selectedGridFrameEdges: FrameType? = null,
        /** How many items a row of the grid holds. */
        val rowProductCount: Int? = null,
    ) : Parcelable

    enum class Type {
        TextAndPicture,
        Grid,
        FixedBanner,
        FamousBrands,
    }

    enum class SideMenuDesign {
        Name,
        NameIcon,
        NameImage,
        Image,
    }

    enum class FrameType {
        Square,
        Rounded,
        RoundedRectangle,
        Circle,
        Capsule,
        Hexagon,
    }
}
