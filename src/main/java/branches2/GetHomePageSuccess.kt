/*
 * UI action carrying the home page components, written to a parcel as a count followed by each
 * component's own fields.
 */
package branches2

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.HomePageModel
import app.collections.CollectionHelper
import app.action.UiAction as BaseAction

data class GetHomePageSuccess(
    val components: ArrayList<HomePageModel>,
) : BaseAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val iterator = CollectionHelper.writeSizeAndIterate(components, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as HomePageModel).writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Type code 0 makes ModelCreator read this layout back, so the write order here and that
         * read must stay in step.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetHomePageSuccess> = ModelCreator(0)
    }
}
