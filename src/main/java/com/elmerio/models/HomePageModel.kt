/*
 * Models one home-page component as Parcelable data: an id, a ComponentType and a title, plus a
 * Settings holding what the component shows. Settings carries products, photos, store features,
 * testimonials, articles and a raw JSON items array, with a Link for taps and a Design of colours
 * and layout enums. Each PhotoItem has its own Link, separate from Settings.link. Settings
 * defaults to an empty instance, so its default lists read as empty, not null.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.JsonArray
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A component of the home page (slider, banner, products, features...) with its settings. */
@Parcelize
data class HomePageModel(
    val id: Long? = null,
    val type: ComponentType? = null,
    val title: String? = null,
    val settings: Settings = Settings(),
) : Parcelable {

    @Parcelize
    data class Settings(
        val title: String? = null,
        val type: ShowAllTypes? = null,
        val image: String? = null,
        val url: String? = null,
        val categoryId: String? = null,
        val endDate: String? = null,
        val link: Link? = null,
        val items: @RawValue JsonArray? = null,
        val products: ArrayList<Product> = arrayListOf(),
        val imagesUrl: ArrayList<PhotoItem> = arrayListOf(),
        val design: Design? = null,
        val storeFeatures: ArrayList<StoreFeatures> = arrayListOf(),
        val testimonial: ArrayList<Testimonial> = arrayListOf(),
        val articles: ArrayList<BlogArticle>? = null,
    ) : Parcelable

    /** Where a tap on a component or photo leads. */
    @Parcelize
    data class Link(
        val type: LinkType? = null,
        val id: String? = null,
        val url: String? = null,
        val label: String? = null,
    ) : Parcelable

    /**
     * Every field is nullable, colours are kept as plain strings, and each enum field picks the
     * layout for one kind of component.
     */
    @Parcelize
    data class Design(
        val titleColor: String? = null,
        val counterColor: String? = null,
        val counterBackgroundColor: String? = null,
        val bannerBackgroundColor: String? = null,
        val bannerDesign: FixedBannerDesign? = null,
        val photosSliderDesign: PhotosSliderDesign? = null,
        val squareScrollType: SquareScrollType? = null,
        val squareImagesDesign: SquareImagesDesign? = null,
        val imageDimension: ImageDimensionDesign? = null,
        val imageCount: CountSquareImagesDesign? = null,
        val featureDesign: StoreFeatureDesign? = null,
        val testimonialDesign: TestimonialDesign? = null,
    ) : Parcelable

    @Parcelize
    data class PhotoItem(
        val image: String? = null,
        val link: Link? = null,
    ) : Parcelable

    enum class SquareImagesDesign {
        TitleUp,
        TitleDown,
        TitleNone,
        Circle,
    }

    @Parcelize
    data class StoreFeatures(
        val id: Long? = null,
        val icon: String? = null,
        val mainTitle: String? = null,
        val subTitle: String? = null,
    ) : Parcelable

    @Parcelize
    data class Testimonial(
        val customer: Customer? = null,
        val rating: Int? = null,
        val message: String? = null,
    ) : Parcelable {

        @Parcelize
        data class Customer(
            val name: String? = null,
            val avatar: String? = null,
            val city: String? = null,
        ) : Parcelable
    }

    enum class ComponentType {
        Blogs,
        FixedBanner,
        FixedProducts,
        OrderedProducts,
        PhotosSlider,
        ProductsSlider,
        Promotion,
        SpecialOfferCounter,
        SquarePhotos,
        StoreFeatures,
        Testimonial,
        Youtube,
    }

    /**
     * The constants are in alphabetical order, not by count: Four has ordinal 0 and Two has
     * ordinal 3, so sorting or comparing by ordinal does not follow the number of images.
     */
    enum class CountSquareImagesDesign {
        Four,
        One,
        Three,
        Two,
    }

    enum class FixedBannerDesign {
        Flat,
    }

    enum class ImageDimensionDesign {
        Horizontal,
        Tall,
        Vertical,
        Wide,
    }

    /**
     * These names match DeepLinking.DeepLinkType only in part: Blogs, Category, ProductDetails,
     * Offers and Page appear in both, but BrandDetails differs from Brand and ExternalLink from
     * ExternalPage, so mapping one enum to the other by name fails for those.
     */
    enum class LinkType {
        Blogs,
        BrandDetails,
        Category,
        ExternalLink,
        None,
        Offers,
        Page,
        ProductDetails,
    }

    enum class PhotosSliderDesign {
        Boxed,
        Sides,
    }

    enum class ShowAllTypes {
        ChosenProducts,
        MostOrdered,
    }

    enum class SquareScrollType {
        Horizontal,
        Vertical,
    }

    enum class StoreFeatureDesign {
        Detail,
        Slider,
        Tiles,
    }

    enum class TestimonialDesign {
        Horizontal,
        Simple,
        Vertical,
    }
}
