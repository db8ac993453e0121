/*
 * Describes how store components look, with defaults so that a bare ComponentsStyle() still gives
 * a full style: a dot-animated indicator and a product cell with normal images, a corner button, a
 * corner badge and no favourite button. The nested ProductDetails instead leaves every field null,
 * so its readers choose their own fallbacks.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the store's components look: the slider indicator, product cells and product details. */
@Parcelize
data class ComponentsStyle(
    val sliderIndicatorType: IndicatorType = IndicatorType.DotedAnimation,
    val productCellStyle: ProductCellStyle = ProductCellStyle(),
    val productDetails: ProductDetails = ProductDetails(),
) : Parcelable {

    enum class IndicatorType {
        DotedAnimation,
        Numeric,
    }

    /**
     * imageType and badgePlacement each have a single defined value, so they hold Full or Top, or
     * null.
     */
    @Parcelize
    data class ProductCellStyle(
        val imageSize: ProductCellImageSize = ProductCellImageSize.Normal,
        val imageType: ProductCellImageType? = null,
        val buttonType: ProductCellButtonType = ProductCellButtonType.ButtonCorner,
        val badgeType: ProductCellBadgeType = ProductCellBadgeType.Corner,
        val badgePlacement: BadgePlacement? = null,
        val badgeTitleColor: String? = null,
        val badgeTitleBackgroundColor: String? = null,
        val showFavoriteButton: Boolean = false,
    ) : Parcelable

    /**
     * Shares its name with the model class ProductDetails, so inside this file the name means this
     * nested style.
     */
    @Parcelize
    data class ProductDetails(
        val type: ProductDetailsType? = null,
        val imageSize: ProductDetailsImageSize? = null,
        val showInSeparateWindow: Boolean? = null,
        val showTags: Boolean? = null,
        val showSubTitle: Boolean? = null,
        val showPromotionalTitle: Boolean? = null,
    ) : Parcelable

    enum class ProductCellImageSize {
        Small,
        Normal,
        Large,
    }

    enum class ProductCellImageType {
        Full,
    }

    enum class ProductCellButtonType {
        ButtonCorner,
        ButtonBottom,
        ButtonFullyDetailed,
        ButtonFullyDetailedCheck,
    }

    enum class ProductCellBadgeType {
        Corner,
        Image,
        Ribbon,
        Flat,
    }

    enum class BadgePlacement {
        Top,
    }

    enum class ProductDetailsType {
        DefaultDesign,
        NewDesign,
        DigitalCards,
    }

    enum class ProductDetailsImageSize {
        Large,
    }
}
