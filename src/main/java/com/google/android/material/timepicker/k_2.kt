/*
 * Rebuilds objects from an Android Parcel for thirty different classes through one
 * Parcelable.Creator, choosing the class by the type number fixed when the creator is built.
 * createFromParcel and newArray switch on the same number, so each instance creates objects and
 * arrays for one class only. Each branch reads its fields in a fixed order, starting from wherever
 * the parcel's read position already sits. Values 0 to 28 each map to one class; any other value,
 * negative ones included, falls to the upload-image result.
 */
package com.google.android.material.timepicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.callbacks4.BranchHolderC
import app.callbacks4.BranchHolderD
import app.callbacks4.FlagMarkerBranch
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.elmerio.models.Branch
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import com.elmerio.models.ProductsCategory
import app.lambda.FlagMarkerGf
import ratings.OrderRatingList
import app.parcel.CollectionHelper
import parcels.ParcelWithCode
import app.qrcode.GetProductByQrCodeSuccess
import app.ratingdetails.FlagMarkerGgF
import app.ratingdetails.GetOrderDetailsRatingFailure
import app.ratingdetails.GetOrderDetailsRatingSuccess
import app.ratingdetails.OnCompleteStepSuccess
import app.ratingdetails.OnDeleteReviewSuccess
import app.ratingdetails.OnUpdateReviewSuccess
import app.ratingdetails.OnUploadImageSuccess
import app.startup.LoginSuccessAction
import app.startup.Logout
import app.startup.OpenEditProfileScreen
import app.startup.ShowForceUpdate
import app.startup.SingletonActionE
import app.startup.SingletonActionF
import app.startup.SingletonActionG
import app.startup.SingletonActionH
import app.startup.SingletonActionI
import app.startup.SingletonActionK
import app.startup.SingletonActionL
import app.startup.SingletonActionO
import kotlinx.parcelize.parcelableCreator

/** Parcelable creator shared by several classes; [type] selects the class to create. */
class k_2(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * The parcel is read forward only, and each branch leaves the position just past the fields it
     * read, so a wrong type number throws off every later read from the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> TimeModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            1 -> {
                var bundle: Bundle? = null
                // validateObjectHeader returns the absolute end position of the object, and the
                // loop keeps reading field headers until the position reaches it.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // field id 2 holds the bundle, everything else is skipped
                    if (header.toChar() != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header)
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header)
                    }
                }
                // Throws if reading went past the end position; if field 2 never appears, the
                // message is still built, with a null bundle.
                SafeParcelReader.ensureAtEnd(parcel, end)
                RemoteMessage(bundle)
            }
            2 -> {
                val parcelWithCode = ParcelWithCode(parcel)
                // The code int is read only after the constructor has taken its share of the
                // parcel, so this order must match the order the data was written in.
                parcelWithCode.code = parcel.readInt()
                parcelWithCode
            }
            3 -> {
                // The int is read and thrown away only to move the position forward; the same
                // singleton comes back on every call, as in the other int-only branches.
                parcel.readInt()
                SingletonActionE
            }
            4 -> {
                parcel.readInt()
                SingletonActionF
            }
            5 -> {
                parcel.readInt()
                SingletonActionG
            }
            6 -> {
                parcel.readInt()
                SingletonActionH
            }
            7 -> {
                parcel.readInt()
                SingletonActionI
            }
            8 -> {
                parcel.readInt()
                LoginSuccessAction
            }
            9 -> {
                parcel.readInt()
                SingletonActionK
            }
            10 -> {
                parcel.readInt()
                SingletonActionL
            }
            // Any nonzero int means true: 1 gives Logout(true), 0 gives Logout(false).
            11 -> Logout(parcel.readInt() != 0)
            12 -> OpenEditProfileScreen(parcel.readInt() != 0)
            13 -> {
                parcel.readInt()
                SingletonActionO
            }
            14 -> ShowForceUpdate(parcel.readInt() != 0)
            // The ProductsCategory is read by its own generated creator straight from this parcel,
            // with no presence int read before it.
            15 -> GetProductByQrCodeSuccess(parcelableCreator<ProductsCategory>().createFromParcel(parcel))
            16 -> ActivityResult.CREATOR.createFromParcel(parcel)
            17 -> {
                // The sender must have been written non-null, or it throws NullPointerException.
                // The Intent read next may be null; the two flag ints follow.
                IntentSenderRequest.CREATOR.createFromParcel(parcel)
            }
            18 -> {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a count of 0 skips the loop and yields an empty list.
                val count = parcel.readInt()
                val result = ArrayList<OrderRating>(count)
                var i = 0
                // The loop stops only when the returned index equals count exactly, so the index
                // handed back by addFromParcel alone decides when it ends.
                while (i != count) {
                    i = CollectionHelper.addFromParcel(parcelableCreator<OrderRating>(), parcel, result, i, 1)
                }
                OrderRatingList(result)
            }
            19 -> BranchHolderC(parcelableCreator<Branch>().createFromParcel(parcel))
            20 -> BranchHolderD(parcelableCreator<Branch>().createFromParcel(parcel))
            21 -> {
                parcel.readInt()
                FlagMarkerBranch
            }
            22 -> {
                parcel.readInt()
                FlagMarkerGf
            }
            // readString returns null when a null was written, and !! then throws
            // NullPointerException; branches 25 to 27 behave the same way.
            23 -> GetOrderDetailsRatingFailure(parcel.readString()!!)
            24 -> {
                val orderRatingDetails = parcelableCreator<OrderDetailsRating>().createFromParcel(parcel)
                // The details object is read before the flag int, so swapping these two reads
                // would misparse both values.
                GetOrderDetailsRatingSuccess(orderRatingDetails, parcel.readInt() != 0)
            }
            25 -> OnCompleteStepSuccess(parcel.readString()!!)
            26 -> OnDeleteReviewSuccess(parcel.readString()!!)
            27 -> OnUpdateReviewSuccess(parcel.readString()!!)
            // Type 28 is the last explicit value; every other number goes to the string-list
            // branch below, where a null from createStringArrayList makes !! throw.
            28 -> {
                parcel.readInt()
                FlagMarkerGgF
            }
            else -> OnUploadImageSuccess(parcel.createStringArrayList()!!)
        }
    }

    /**
     * Must stay in step with createFromParcel: type 11 gives an Array<Logout?> holding size nulls,
     * and any unlisted type gives an OnUploadImageSuccess array, matching the else branch above.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<TimeModel>(size)
        1 -> arrayOfNulls<RemoteMessage>(size)
        2 -> arrayOfNulls<ParcelWithCode>(size)
        3 -> arrayOfNulls<SingletonActionE>(size)
        4 -> arrayOfNulls<SingletonActionF>(size)
        5 -> arrayOfNulls<SingletonActionG>(size)
        6 -> arrayOfNulls<SingletonActionH>(size)
        7 -> arrayOfNulls<SingletonActionI>(size)
        8 -> arrayOfNulls<LoginSuccessAction>(size)
        9 -> arrayOfNulls<SingletonActionK>(size)
        10 -> arrayOfNulls<SingletonActionL>(size)
        11 -> arrayOfNulls<Logout>(size)
        12 -> arrayOfNulls<OpenEditProfileScreen>(size)
        13 -> arrayOfNulls<SingletonActionO>(size)
        14 -> arrayOfNulls<ShowForceUpdate>(size)
        15 -> arrayOfNulls<GetProductByQrCodeSuccess>(size)
        16 -> arrayOfNulls<ActivityResult>(size)
        17 -> arrayOfNulls<IntentSenderRequest>(size)
        18 -> arrayOfNulls<OrderRatingList>(size)
        19 -> arrayOfNulls<BranchHolderC>(size)
        20 -> arrayOfNulls<BranchHolderD>(size)
        21 -> arrayOfNulls<FlagMarkerBranch>(size)
        22 -> arrayOfNulls<FlagMarkerGf>(size)
        23 -> arrayOfNulls<GetOrderDetailsRatingFailure>(size)
        24 -> arrayOfNulls<GetOrderDetailsRatingSuccess>(size)
        25 -> arrayOfNulls<OnCompleteStepSuccess>(size)
        26 -> arrayOfNulls<OnDeleteReviewSuccess>(size)
        27 -> arrayOfNulls<OnUpdateReviewSuccess>(size)
        28 -> arrayOfNulls<FlagMarkerGgF>(size)
        else -> arrayOfNulls<OnUploadImageSuccess>(size)
    }
}
