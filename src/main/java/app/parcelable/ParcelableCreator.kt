/*
 * Rebuilds one kind of object from a Parcel, with the id given at construction choosing the type
 * for both reading and array allocation. createFromParcel switches on the id and reads values
 * straight from the Parcel. It reads field by field, through generated creators, through a
 * count-and-loop list helper, or by handing the Parcel to the type's own constructor. newArray
 * repeats the same id-to-type mapping. Ids 0 to 28 each have a branch, and any other id falls to
 * the brand-products case in both methods, so the two switches must change together when a type is
 * added.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable
import app.blogs.CustomBlogsHolder
import app.blogs.ValueHolderA
import app.blogs.ValueHolderB
import app.teldeTo.TeldeToSuccess
import app.brand.details.BrandProductsSuccess
import app.checkout.purchase.OnOrderRetrieved
import app.collections.CollectionHelper
import app.listing.ParcelableList
import androidx.paging.PagingData as ApiResult
import app.pageinfo.GetCommentsSuccess
import app.pageinfo.GetPageInfoData
import app.productdetails.EmptyHolderA
import app.productdetails.EmptyHolderB
import app.productdetails.EmptyHolderC
import app.productdetails.EmptyHolderD
import app.productdetails.GetGiftInformation
import app.productdetails.GetLoyaltyPrize
import app.productdetails.GetProductComments
import app.productdetails.GetProductDetails
import app.productdetails.OnLikeCommentSuccess
import app.productdetails.OnUnlikeCommentSuccess
import app.productdetails.OnUploadFileSuccess
import app.productdetails.OnUploadImageOptionSuccess
import app.productdetails.ReverseBackFavoriteAction
import app.productdetails.ShowAdsData
import app.savedstate.AnimatedElement
import app.savedstate.ParcelableHolderA
import app.savedstate.ParcelableHolderB
import app.search.SearchConfigHolder
import com.elmerio.models.AdModel
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.GiftModel
import com.elmerio.models.LoyaltyPrize
import com.elmerio.models.OrderDetails
import com.elmerio.models.Page
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

// The id selects which parcelable type this creator reads and allocates.
class ParcelableCreator(val id: Int) : Parcelable.Creator<Any> {
  /**
   * Parcel reads are positional, so each branch must read values in exactly the order and width
   * they were written; one int too many or too few shifts every later value, including those of
   * any outer object still reading the same parcel.
   */
  override fun createFromParcel(parcel: Parcel): Any? {
    when (this.id) {
      0 -> {
        // The defaults set here are all replaced by the sixteen reads below. The reads come in
        // this order: order, grow, shrink, align, basis percent, min and max sizes, the wrap byte,
        // the four margins, then height and width.
        val fn = FlexboxLayout.LayoutParams(0, 0)
        fn.order = 1
        fn.flexGrow = 0.0F
        fn.flexShrink = 1.0F
        fn.alignSelf = -1
        fn.flexBasisPercent = -1.0F
        fn.minWidth = -1
        fn.minHeight = -1
        fn.maxWidth = 16777215
        fn.maxHeight = 16777215
        fn.order = parcel.readInt()
        fn.flexGrow = parcel.readFloat()
        fn.flexShrink = parcel.readFloat()
        fn.alignSelf = parcel.readInt()
        fn.flexBasisPercent = parcel.readFloat()
        fn.minWidth = parcel.readInt()
        fn.minHeight = parcel.readInt()
        fn.maxWidth = parcel.readInt()
        fn.maxHeight = parcel.readInt()
        // The wrap flag travels as one byte; any nonzero byte, not only 1, gives true.
        fn.isWrapBefore = if (parcel.readByte().toInt() != 0) true else false
        fn.bottomMargin = parcel.readInt()
        fn.leftMargin = parcel.readInt()
        fn.rightMargin = parcel.readInt()
        fn.topMargin = parcel.readInt()
        fn.height = parcel.readInt()
        fn.width = parcel.readInt()
        return fn
      }
      1 -> {
        // Same sequence as id 0 without the leading order value, so fifteen values are read; the
        // constructor sizes are overwritten by the last two reads.
        val fn = FlexboxLayoutManager.LayoutParams(-2, -2)
        fn.flexGrow = 0.0F
        fn.flexShrink = 1.0F
        fn.alignSelf = -1
        fn.flexBasisPercent = -1.0F
        fn.maxWidth = 16777215
        fn.maxHeight = 16777215
        fn.flexGrow = parcel.readFloat()
        fn.flexShrink = parcel.readFloat()
        fn.alignSelf = parcel.readInt()
        fn.flexBasisPercent = parcel.readFloat()
        fn.minWidth = parcel.readInt()
        fn.minHeight = parcel.readInt()
        fn.maxWidth = parcel.readInt()
        fn.maxHeight = parcel.readInt()
        fn.isWrapBefore = parcel.readByte().toInt() != 0
        fn.bottomMargin = parcel.readInt()
        fn.leftMargin = parcel.readInt()
        fn.rightMargin = parcel.readInt()
        fn.topMargin = parcel.readInt()
        fn.height = parcel.readInt()
        fn.width = parcel.readInt()
        return fn
      }
      2 -> {
        val fn = SpacerParams()
        fn.primary = parcel.readInt()
        fn.secondary = parcel.readInt()
        return fn
      }
      3 -> {
        // The count comes first; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException, and a count of 0 skips the loop and yields an empty list.
        val count: Int = parcel.readInt()
        val comments = ArrayList<Comment>(count)
        var index = 0
        while (index != count) {
          // addFromParcel returns the next index to fill, and the loop ends only when that index
          // equals count exactly.
          index = CollectionHelper.addFromParcel(parcelableCreator<Comment>(), parcel, comments, index, 1)
        }
        return GetCommentsSuccess(comments)
      }
      // The Page is read inline with no presence marker before it, so a Page must always have been
      // written here.
      4 -> return GetPageInfoData(parcelableCreator<Page>().createFromParcel(parcel))
      // readValue reads its own type tag; the cast throws if the stored value is null or not a
      // PagingData.
      5 -> return ValueHolderA(parcel.readValue(ValueHolderA::class.java.classLoader) as ApiResult<*>)
      6 -> return ValueHolderB(parcel.readValue(ValueHolderB::class.java.classLoader) as ApiResult<*>)
      7 -> return CustomBlogsHolder(parcelableCreator<CustomBlogsModel>().createFromParcel(parcel))
      8 -> return OnOrderRetrieved(parcelableCreator<OrderDetails>().createFromParcel(parcel))
      9 -> {
         // readParcelable resolves each element's class through the ParcelableList class loader,
         // so elements may be of mixed Parcelable types and may be null.
         val count: Int = parcel.readInt()
         val items = ArrayList<Parcelable?>(count)
         for (index in 0 until count) {
           items.add(parcel.readParcelable<Parcelable>(ParcelableList::class.java.classLoader))
         }
         return ParcelableList(items)
      }
      // A leading int acts as a presence flag: 0 gives a null gift and nothing more is read, while
      // any other value is followed by the GiftModel fields.
      10 -> return GetGiftInformation(if (parcel.readInt() == 0) null else parcelableCreator<GiftModel>().createFromParcel(parcel))
      11 -> return GetLoyaltyPrize(parcelableCreator<LoyaltyPrize>().createFromParcel(parcel))
      12 -> {
         val count: Int = parcel.readInt()
         val comments = ArrayList<Comment>(count)
         var index = 0
         while (index != count) {
           index = CollectionHelper.addFromParcel(parcelableCreator<Comment>(), parcel, comments, index, 1)
         }
         return GetProductComments(comments)
      }
      // The ProductDetails fields come first and the trailing int is the flag, so any nonzero
      // value, such as 1 or -1, gives true.
      13 -> return GetProductDetails(parcelableCreator<ProductDetails>().createFromParcel(parcel), parcel.readInt() != 0)
      14 -> {
         // These singletons carry no data, but one int is still consumed so the parcel position
         // stays aligned with what was written.
         parcel.readInt()
         return EmptyHolderA
      }
      15 -> {
         parcel.readInt()
         return EmptyHolderB
      }
      // The single long goes straight to the constructor; id 18 reads the same shape for the
      // unlike result.
      16 -> return OnLikeCommentSuccess(parcel.readLong())
      17 -> {
         parcel.readInt()
         return EmptyHolderC
      }
      18 -> return OnUnlikeCommentSuccess(parcel.readLong())
      19 -> {
         parcel.readInt()
         return EmptyHolderD
      }
      // If a null string was written, readString returns null and the !! throws
      // NullPointerException before any object is built.
      20 -> return OnUploadFileSuccess(parcel.readString()!!)
      21 -> return OnUploadImageOptionSuccess(parcel.readString()!!)
      22 -> return ReverseBackFavoriteAction(parcel.readInt() != 0)
      23 -> return ShowAdsData(parcelableCreator<AdModel>().createFromParcel(parcel))
      24 -> {
         // Every preset value here, including perPage and checkUnAvailableProduct, is overwritten
         // by a read further down.
         val holder = SearchConfigHolder(0)
         holder.perPage = 255
         holder.currentPage = -2
         holder.initialQuantity = -2
         holder.executeSearchCallsCount = -2
         holder.checkUnAvailableProduct = true
         holder.sortSelectedIndex = parcel.readInt()
         // Nullable Int fields travel as Serializable so null survives the round trip; the cast to
         // Int? accepts null but throws if another type was stored.
         holder.minPriceProducts = parcel.readSerializable() as Int?
         holder.maxPriceProducts = parcel.readSerializable() as Int?
         holder.minimumQuantity = parcel.readSerializable() as Int?
         holder.showingFiltersFacets = parcel.readSerializable() as Int?
         holder.branchesFiltersFacets = parcel.readSerializable() as Int?
         holder.categoryIdFacet = parcel.readSerializable() as Int?
         holder.brandIdFacet = parcel.readSerializable() as Int?
         holder.perPage = parcel.readInt()
         // finalQuery, sortBySlug and sortByLabel are stored without a null check, so each may
         // come back null.
         holder.finalQuery = parcel.readString()
         holder.currentPage = parcel.readInt()
         holder.initialQuantity = parcel.readInt()
         holder.executeSearchCallsCount = parcel.readInt()
         holder.sortBySlug = parcel.readString()
         holder.sortByLabel = parcel.readString()
         holder.total = parcel.readInt()
         // After total comes a second run of nullable facets, read as Serializable. It ends with a
         // Boolean for checkUnAvailableProduct, a Locale for itemsSortBy and a Boolean for
         // timeEnd.
         holder.minPriceFacet = parcel.readSerializable() as Int?
         holder.maxPriceFacet = parcel.readSerializable() as Int?
         holder.productCustomFieldKeyFacet = parcel.readSerializable() as Int?
         holder.productCustomFieldValueFacet = parcel.readSerializable() as Int?
         holder.productTypeFacet = parcel.readSerializable() as Int?
         holder.productCustomFieldsFacet = parcel.readSerializable() as Int?
         holder.productSkippedFacet = parcel.readSerializable() as Int?
         holder.productFilterPriceFacet = parcel.readSerializable() as Int?
         holder.productRatingFacet = parcel.readSerializable() as Int?
         holder.productTagFacet = parcel.readSerializable() as Int?
         holder.checkUnAvailableProduct = parcel.readSerializable() as Boolean?
         holder.itemsSortBy = parcel.readSerializable() as Locale?
         holder.timeEnd = parcel.readSerializable() as Boolean?
         return holder
      }
      25 -> return TeldeToSuccess(parcel.readValue(TeldeToSuccess::class.java.classLoader) as ApiResult<*>)
      // These three types read themselves through a Parcel constructor, so their field order is
      // defined in those classes.
      26 -> return ParcelableHolderA(parcel)
      27 -> return ParcelableHolderB(parcel)
      28 -> return AnimatedElement(parcel)
      else -> {
         // Every id outside 0 to 28 lands here. The parcel holds a count, then that many
         // Parcelables resolved with the BrandProductsSuccess class loader. Last comes a
         // flag-prefixed Brand, which is null when the flag is 0.
         val count: Int = parcel.readInt()
         val items = ArrayList<Parcelable?>(count)
         for (index in 0 until count) {
           items.add(parcel.readParcelable<Parcelable>(BrandProductsSuccess::class.java.classLoader))
         }
         val brand: Brand? = if (parcel.readInt() == 0) null else parcelableCreator<Brand>().createFromParcel(parcel)
         @Suppress("UNCHECKED_CAST")
         return BrandProductsSuccess(items as ArrayList<Product>, brand)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> {
    // The array is created with the concrete element type for the id, so although it is returned
    // as Array<Any?>, storing another type throws ArrayStoreException. For example, id 16 with
    // size 3 gives three nulls typed OnLikeCommentSuccess.
    val array: Array<out Any?> = when (this.id) {
      0 -> arrayOfNulls<FlexboxLayout.LayoutParams>(size)
      1 -> arrayOfNulls<FlexboxLayoutManager.LayoutParams>(size)
      2 -> arrayOfNulls<SpacerParams>(size)
      3 -> arrayOfNulls<GetCommentsSuccess>(size)
      4 -> arrayOfNulls<GetPageInfoData>(size)
      5 -> arrayOfNulls<ValueHolderA>(size)
      6 -> arrayOfNulls<ValueHolderB>(size)
      7 -> arrayOfNulls<CustomBlogsHolder>(size)
      8 -> arrayOfNulls<OnOrderRetrieved>(size)
      9 -> arrayOfNulls<ParcelableList>(size)
      10 -> arrayOfNulls<GetGiftInformation>(size)
      11 -> arrayOfNulls<GetLoyaltyPrize>(size)
      12 -> arrayOfNulls<GetProductComments>(size)
      13 -> arrayOfNulls<GetProductDetails>(size)
      14 -> arrayOfNulls<EmptyHolderA>(size)
      15 -> arrayOfNulls<EmptyHolderB>(size)
      16 -> arrayOfNulls<OnLikeCommentSuccess>(size)
      17 -> arrayOfNulls<EmptyHolderC>(size)
      18 -> arrayOfNulls<OnUnlikeCommentSuccess>(size)
      19 -> arrayOfNulls<EmptyHolderD>(size)
      20 -> arrayOfNulls<OnUploadFileSuccess>(size)
      21 -> arrayOfNulls<OnUploadImageOptionSuccess>(size)
      22 -> arrayOfNulls<ReverseBackFavoriteAction>(size)
      23 -> arrayOfNulls<ShowAdsData>(size)
      24 -> arrayOfNulls<SearchConfigHolder>(size)
      25 -> arrayOfNulls<TeldeToSuccess>(size)
      26 -> arrayOfNulls<ParcelableHolderA>(size)
      27 -> arrayOfNulls<ParcelableHolderB>(size)
      28 -> arrayOfNulls<AnimatedElement>(size)
      else -> arrayOfNulls<BrandProductsSuccess>(size)
    }

    return array as Array<Any?>
  }
}
