/*
 * Rebuilds many parcelable types through one Parcelable.Creator class, choosing the type by the
 * integer code fixed at construction. Each class's CREATOR passes its own code. createFromParcel
 * must read fields in exactly the order that type's writeToParcel wrote them, and newArray returns
 * an array of the same type. Any code below 0 or above 28 falls through to LongValue, which reads
 * a single long.
 */
package branches2

import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import arrays.StringArrayUtils
import codes.CodeMessage
import com.elmerio.models.Brand
import com.elmerio.models.Branch
import com.elmerio.models.HomePageModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.StoreAbout
import app.contact.GetStoreAboutSuccess as StoreAboutSuccess
import app.collections.CollectionHelper
import app.lambdas2.BranchListState
import app.lambdas2.EmptyResult
import app.lambdas2.LoyaltyProgramState
import app.lambdas2.ParcelableListState
import parceldata.ParcelNumberData
import parceldata.ParcelTextData
import parcels.ParcelAttributes
import parcels.ParcelCounter
import parcels.ParcelEntry
import parcels.ParcelFlags
import parcels.ParcelMetadata
import parcels.ParcelOptions
import parcels.ParcelPair
import parcels.ParcelRecord
import parcels.ParcelSettings
import parcels.ParcelTimestamp
import parcels.ParcelToken
import payloads.ParcelPayload
import records.ParcelRecordB
import records.ParcelRecordC
import app.review.listeners.RatedStep
import kotlinx.parcelize.parcelableCreator
import values.LongValue

/**
 * The code in type picks the branch in both methods; a code reused by two classes would rebuild
 * the wrong one.
 */
class ModelCreator<T>(val type: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        // Each branch must consume exactly the bytes its writer produced; reading too little or
        // too much shifts every later field in the parcel.
        val result: Any = when (type) {
            0 -> GetHomePageSuccess(parcel.readModelList(parcelableCreator<HomePageModel>()))
            1 -> OnDeleteMyAddressSuccess(parcel.readModelList(parcelableCreator<Branch>()))
            2 -> OnGetBranchesSuccess(parcel.readModelList(parcelableCreator<Branch>()))
            3 -> OnGetMyAddressSuccess(parcel.readModelList(parcelableCreator<Branch>()))
            // A single branch is stored with no count in front, so its creator reads straight from
            // the current position.
            4 -> OnPostAssignShippingSuccess(parcelableCreator<Branch>().createFromParcel(parcel))
            5 -> {
                // The int is read only to move the parcel position past it; the shared EmptyResult
                // object is returned.
                parcel.readInt()
                EmptyResult
            }
            // The brand list comes first and the int flag after it; any nonzero int becomes true.
            6 -> BranchListState(parcel.readModelList(parcelableCreator<Brand>()), parcel.readInt() != 0)
            7 -> {
                val size = parcel.readInt()
                val items = ArrayList<Parcelable?>(size)
                repeat(size) {
                    // Items are read one by one with a class loader, so each may come back null or
                    // as any parcelable subtype.
                    items.add(parcel.readParcelable<Parcelable>(ParcelableListState::class.java.classLoader))
                }
                ParcelableListState(items, parcel.readInt() != 0)
            }
            8 -> LoyaltyProgramState(parcelableCreator<LoyaltyProgram>().createFromParcel(parcel))
            9 -> {
                // The message is read before the code because it is stored first, even though the
                // constructor takes the code first.
                val message = parcel.readString()!!
                CodeMessage(parcel.readInt(), message)
            }
            10 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            11 -> ParcelPayload(parcel)
            // The enum constant is rebuilt from its stored name; a name with no matching constant
            // throws IllegalArgumentException.
            12 -> RatedStep.valueOf(parcel.readString()!!)
            13 -> ParcelTextData(parcel)
            14 -> ParcelNumberData(parcel)
            15 -> StoreAboutSuccess(parcel.readModelList(parcelableCreator<StoreAbout>()))
            16 -> ParcelRecordB(parcel)
            17 -> ParcelRecordC(parcel)
            18 -> ParcelMetadata(parcel)
            19 -> ParcelAttributes(parcel)
            20 -> ParcelOptions(parcel)
            21 -> ParcelSettings(parcel)
            22 -> ParcelRecord(parcel)
            23 -> ParcelEntry(parcel)
            24 -> ParcelToken(parcel)
            25 -> ParcelCounter(parcel)
            26 -> ParcelTimestamp(parcel)
            27 -> {
                val first = parcel.readString()!!
                val second = parcel.readString()
                // Only the second string may be null; the first string and the string array are
                // required and throw if missing.
                val third = StringArrayUtils.toStringList(parcel.createStringArray()!!)
                ParcelPair(first, second, third)
            }
            28 -> ParcelFlags(parcel)
            else -> LongValue(parcel.readLong())
        }
        // The cast is unchecked because T is erased, so a code that does not match the caller's
        // type fails only later, where the value is used.
        return result as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        val result = when (type) {
            0 -> arrayOfNulls<GetHomePageSuccess>(size)
            1 -> arrayOfNulls<OnDeleteMyAddressSuccess>(size)
            2 -> arrayOfNulls<OnGetBranchesSuccess>(size)
            3 -> arrayOfNulls<OnGetMyAddressSuccess>(size)
            4 -> arrayOfNulls<OnPostAssignShippingSuccess>(size)
            5 -> arrayOfNulls<EmptyResult>(size)
            6 -> arrayOfNulls<BranchListState>(size)
            7 -> arrayOfNulls<ParcelableListState>(size)
            8 -> arrayOfNulls<LoyaltyProgramState>(size)
            9 -> arrayOfNulls<CodeMessage>(size)
            10 -> arrayOfNulls<ParcelImpl>(size)
            11 -> arrayOfNulls<ParcelPayload>(size)
            12 -> arrayOfNulls<RatedStep>(size)
            13 -> arrayOfNulls<ParcelTextData>(size)
            14 -> arrayOfNulls<ParcelNumberData>(size)
            15 -> arrayOfNulls<StoreAboutSuccess>(size)
            16 -> arrayOfNulls<ParcelRecordB>(size)
            17 -> arrayOfNulls<ParcelRecordC>(size)
            18 -> arrayOfNulls<ParcelMetadata>(size)
            19 -> arrayOfNulls<ParcelAttributes>(size)
            20 -> arrayOfNulls<ParcelOptions>(size)
            21 -> arrayOfNulls<ParcelSettings>(size)
            22 -> arrayOfNulls<ParcelRecord>(size)
            23 -> arrayOfNulls<ParcelEntry>(size)
            24 -> arrayOfNulls<ParcelToken>(size)
            25 -> arrayOfNulls<ParcelCounter>(size)
            26 -> arrayOfNulls<ParcelTimestamp>(size)
            27 -> arrayOfNulls<ParcelPair>(size)
            28 -> arrayOfNulls<ParcelFlags>(size)
            else -> arrayOfNulls<LongValue>(size)
        }
        return result as Array<T?>
    }
}

// Reads a size-prefixed list whose items are written back to back without null markers.
private fun <M> Parcel.readModelList(creator: Parcelable.Creator<M>): ArrayList<M> {
    // A size of 0 skips the loop and returns an empty list; for size 3 the loop runs until
    // addFromParcel hands back index 3.
    val size = readInt()
    val list = ArrayList<M>(size)
    var index = 0
    while (index != size) {
        index = CollectionHelper.addFromParcel(creator, this, list, index, 1)
    }
    return list
}
