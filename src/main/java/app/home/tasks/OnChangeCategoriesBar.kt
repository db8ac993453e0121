/*
 * UI action carrying the selected store category and its position in the categories bar. It is
 * parcelled as the position int followed by the category's own fields.
 */
package app.home.tasks

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction as BaseAction
import com.elmerio.models.StoreCategory
import productOptions.sheetHandlers.OnScopeChangedCreator

data class OnChangeCategoriesBar(val position: Int, val category: StoreCategory) :
    BaseAction() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnChangeCategoriesBar> = OnScopeChangedCreator(22)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reader must take the int before the category, so these two writes keep this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        category.writeToParcel(out, flags)
    }
}
