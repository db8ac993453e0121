package app.lambdas2

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import branches2.ModelCreator

/** A request that answers nothing has succeeded (e.g. points exchanged). */
object EmptyResult : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int keeps the parcel in step with ModelCreator type 5, which reads and drops it.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyResult> = ModelCreator(5)
}
