/*
 * Writes the categories model into a parcel by hand and reads it back, so this action can be
 * stored in a Bundle.
 */
package categoryui

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import com.elmerio.models.CustomCategoriesModel

/** The store's custom categories page has loaded (from the cache or the server). */
data class CustomCategoriesLoaded(val categories: CustomCategoriesModel?) : UiAction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(categories, flags)
    }

    companion object CREATOR : Parcelable.Creator<CustomCategoriesLoaded> {
        /**
         * Reads the model with its own class's loader; a null categories value comes back as null.
         */
        override fun createFromParcel(source: Parcel): CustomCategoriesLoaded =
            CustomCategoriesLoaded(source.readParcelable(CustomCategoriesModel::class.java.classLoader))

        override fun newArray(size: Int): Array<CustomCategoriesLoaded?> = arrayOfNulls(size)
    }
}
