package app.callbacks4

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import com.elmerio.models.Branch
import com.google.android.material.timepicker.k_2

/*
 * The actions of the new-address screen; k_2 (cases 19 to 21) reads them back from a parcel.
 */

/** The address [item] is saved: it goes back to the screen that asked for it, as new. */
data class BranchHolderC(val item: Branch) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = item.writeToParcel(dest, flags)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = k_2(19) as Parcelable.Creator<BranchHolderC>
    }
}

/** The address [item] is updated: it goes back to the screen that asked for it. */
data class BranchHolderD(val item: Branch) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = item.writeToParcel(dest, flags)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = k_2(20) as Parcelable.Creator<BranchHolderD>
    }
}

/** Asks the new-address screen to open the place search. */
object FlagMarkerBranch : UiAction(), Parcelable {
    override fun describeContents() = 0

    // One int keeps the parcel in step with k_2 case 21, which reads and drops it.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR = k_2(21) as Parcelable.Creator<FlagMarkerBranch>
}
