/*
 * UI action carrying a list of home page models; it is Parcelable so it can be stored in a Bundle,
 * and it is rebuilt by the shared creator given 21.
 */
package app.home.tasks

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.HomePageModel
import app.collections.CollectionHelper
import productOptions.sheetHandlers.OnScopeChangedCreator

data class GetHomePageSuccess(val components: ArrayList<HomePageModel>) : BaseAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetHomePageSuccess> = OnScopeChangedCreator(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The helper gets the list and the parcel and returns the iterator; each model then writes
        // itself in list order, and the reading side must use the same layout.
        val iterator = CollectionHelper.writeSizeAndIterate(components, out)
        while (iterator.hasNext()) {
            (iterator.next() as HomePageModel).writeToParcel(out, flags)
        }
    }
}
