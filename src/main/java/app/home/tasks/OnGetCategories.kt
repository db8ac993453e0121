/*
 * UI action carrying a list of store categories. It is parcelled like the home page success
 * action: the helper writes the list with the parcel, then each category writes itself in list
 * order.
 */
package app.home.tasks

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.StoreCategory
import app.collections.CollectionHelper
import productOptions.sheetHandlers.OnScopeChangedCreator

data class OnGetCategories(
    val categories: ArrayList<StoreCategory>
) : BaseAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnGetCategories> = OnScopeChangedCreator(23)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each element is cast back to StoreCategory before writing, because the returned iterator
        // is not typed as StoreCategory.
        val iterator = CollectionHelper.writeSizeAndIterate(categories, out)
        while (iterator.hasNext()) {
            (iterator.next() as StoreCategory).writeToParcel(out, flags)
        }
    }
}
