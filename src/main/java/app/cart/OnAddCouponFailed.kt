/*
 * A UI action that records a failed coupon add: the error and the coupon text that was tried. Both
 * fields take part in equality and hash. The parcel holds the error in serialized form, followed
 * by the text.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.domain.responseHandler.ApplicationError

class OnAddCouponFailed(val error: ApplicationError, val couponText: String) : BaseAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAddCouponFailed) return false
        if (error != other.error) return false
        if (couponText != other.couponText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + couponText.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnAddCouponFailed(error=$error, couponText=$couponText)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
        dest.writeString(couponText)
    }

    companion object CREATOR : Parcelable.Creator<OnAddCouponFailed?> {

        override fun createFromParcel(source: Parcel): OnAddCouponFailed? {
            // The order matches writeToParcel: the serialized error first, then the text. The cast
            // and the non-null assertions throw if the parcel holds anything else at those
            // positions.
            return OnAddCouponFailed(
                source.readSerializable()!! as ApplicationError,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OnAddCouponFailed?> {
            return arrayOfNulls(size)
        }

    }
}
