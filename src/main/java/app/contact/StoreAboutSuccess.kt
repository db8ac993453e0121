/*
 * A UI action that carries the fetched StoreAbout list. It is parcelled element by element through
 * an iterator from CollectionHelper and rebuilt through a ModelCreator.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.collections.CollectionHelper
import branches2.ModelCreator
import com.elmerio.models.StoreAbout
import kotlin.jvm.JvmField

data class GetStoreAboutSuccess(val storeAboutList: ArrayList<StoreAbout>) : UiAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = CollectionHelper.parcelIterator(storeAboutList, dest)
        // Each element writes itself into the same parcel in list order, so reading back must
        // follow that order.
        while (iterator.hasNext()) {
            (iterator.next() as StoreAbout).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetStoreAboutSuccess> = ModelCreator(15)
    }
}
