package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HomePageModel : Parcelable {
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

    @Parcelize
    class PhotoItem : Parcelable

    enum class PhotosSliderDesign {
        Boxed,
        Sides,
    }

    @Parcelize
    class Settings : Parcelable

    enum class ShowAllTypes {
        ChosenProducts,
        MostOrdered,
    }

    @Parcelize
    class SquareImagesDesign : Parcelable

    enum class SquareScrollType {
        Horizontal,
    }

    enum class StoreFeatureDesign {
        Short,
    }

    @Parcelize
    class StoreFeatures : Parcelable

    @Parcelize
    class Testimonial : Parcelable

    enum class TestimonialDesign {
        Horizontal,
        Simple,
        Vertical,
    }
}
