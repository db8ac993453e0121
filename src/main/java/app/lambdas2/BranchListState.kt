package app.lambdas2

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.collections.CollectionHelper
import branches2.ModelCreator
import com.elmerio.models.Brand

/** A page of brands has loaded; [hasMore] tells whether another page follows. */
data class BranchListState(val brands: ArrayList<Brand>, val hasMore: Boolean) : UiAction(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list (size, then each item) comes before the flag, as ModelCreator type 6 reads.
        val iterator = CollectionHelper.writeSizeAndIterate(brands, dest)
        while (iterator.hasNext()) iterator.next().writeToParcel(dest, flags)
        dest.writeInt(if (hasMore) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchListState> = ModelCreator(6)
    }
}
