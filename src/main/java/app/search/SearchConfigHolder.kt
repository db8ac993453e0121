/*
 * Holds the state of a product search in mutable fields and flattens them into a Parcel, so that a
 * recreated screen gets them back. writeToParcel emits every field in one fixed sequence, and the
 * CREATOR from ParcelableCreator branch 24 must read them in that same sequence.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator
import java.util.Locale

/**
 * The state of a product search that survives the screen being recreated: the query, the chosen
 * sort, the paging position and the facets that the filters found. [kind] tells which search
 * screen it belongs to.
 */
class SearchConfigHolder(val kind: Int) : Parcelable {
    var sortSelectedIndex: Int = 0
    var minPriceProducts: Int? = null
    var maxPriceProducts: Int? = null
    var minimumQuantity: Int? = null
    var showingFiltersFacets: Int? = null
    var branchesFiltersFacets: Int? = null
    var categoryIdFacet: Int? = null
    var brandIdFacet: Int? = null
    var perPage: Int = 0
    var finalQuery: String? = null
    var currentPage: Int = 0
    var initialQuantity: Int = 0
    var executeSearchCallsCount: Int = 0
    var sortBySlug: String? = null
    var sortByLabel: String? = null
    var total: Int = 0
    var minPriceFacet: Int? = null
    var maxPriceFacet: Int? = null
    var productCustomFieldKeyFacet: Int? = null
    var productCustomFieldValueFacet: Int? = null
    var productTypeFacet: Int? = null
    var productCustomFieldsFacet: Int? = null
    var productSkippedFacet: Int? = null
    var productFilterPriceFacet: Int? = null
    var productRatingFacet: Int? = null
    var productTagFacet: Int? = null
    var checkUnAvailableProduct: Boolean? = null
    var itemsSortBy: Locale? = null
    var timeEnd: Boolean? = null

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /** The fields in the order ParcelableCreator branch 24 reads them; nullable ones as Serializable. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding, removing or reordering any write shifts every later value for the reader, so a
        // change here needs the same change in branch 24.
        dest.writeInt(sortSelectedIndex)
        // Nullable Int fields go through writeSerializable because writeInt cannot carry null;
        // this way a null survives the round trip.
        dest.writeSerializable(minPriceProducts)
        dest.writeSerializable(maxPriceProducts)
        dest.writeSerializable(minimumQuantity)
        dest.writeSerializable(showingFiltersFacets)
        dest.writeSerializable(branchesFiltersFacets)
        dest.writeSerializable(categoryIdFacet)
        dest.writeSerializable(brandIdFacet)
        dest.writeInt(perPage)
        // writeString handles null, so a missing query comes back as null.
        dest.writeString(finalQuery)
        dest.writeInt(currentPage)
        dest.writeInt(initialQuantity)
        dest.writeInt(executeSearchCallsCount)
        dest.writeString(sortBySlug)
        dest.writeString(sortByLabel)
        dest.writeInt(total)
        dest.writeSerializable(minPriceFacet)
        dest.writeSerializable(maxPriceFacet)
        dest.writeSerializable(productCustomFieldKeyFacet)
        dest.writeSerializable(productCustomFieldValueFacet)
        dest.writeSerializable(productTypeFacet)
        dest.writeSerializable(productCustomFieldsFacet)
        dest.writeSerializable(productSkippedFacet)
        dest.writeSerializable(productFilterPriceFacet)
        dest.writeSerializable(productRatingFacet)
        dest.writeSerializable(productTagFacet)
        // Boolean? and Locale values are Serializable too, so the same call carries them and their
        // nulls.
        dest.writeSerializable(checkUnAvailableProduct)
        dest.writeSerializable(itemsSortBy)
        dest.writeSerializable(timeEnd)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of the class, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(24) as Parcelable.Creator<SearchConfigHolder>
    }
}
