package app.lambdas2

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import branches2.ModelCreator
import com.elmerio.models.LoyaltyProgram

/** The loyalty program has loaded. */
data class LoyaltyProgramState(val loyaltyProgram: LoyaltyProgram) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the program is written, as ModelCreator type 8 reads it.
        loyaltyProgram.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramState> = ModelCreator(8)
    }
}
