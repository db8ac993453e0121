package app.savedstate

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState
import app.parcelable.ParcelableCreator

/**
 * A view's saved state that keeps only its parent's state; ParcelableCreator branch 26 rebuilds
 * it from the parcel.
 */
class ParcelableHolderA : AbsSavedState {

    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel) : super(parcel, ParcelableHolderA::class.java.classLoader)

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(26) as Parcelable.Creator<ParcelableHolderA>
    }
}
