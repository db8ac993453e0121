/*
 * Rebuilds the profile and home-page actions from a parcel for one fixed id, so each action's
 * CREATOR can share this class. createFromParcel and newArray must cover the same ids, and any
 * other id makes both throw IllegalArgumentException.
 */
package productOptions.sheetHandlers

import android.os.Parcel
import android.os.Parcelable
import app.home.tasks.GetHomePageSuccess
import app.home.tasks.OnChangeCategoriesBar
import app.home.tasks.OnGetCategories
import app.home.tasks.OnGetScopes
import app.home.tasks.SetBranchTitle
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import com.elmerio.models.HomePageModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.User
import kotlinx.parcelize.parcelableCreator

/**
 * The parcel creator that the profile and home-page actions share, chosen by id. Each case reads
 * the fields in the order that the action's writeToParcel wrote them (lists: their size first,
 * then each item; a nullable model: a 0/1 marker first).
 */
@Suppress("UNCHECKED_CAST")
class OnScopeChangedCreator<T>(val id: Int) : Parcelable.Creator<T> {

    /**
     * The result is cast to T unchecked, so an id paired with the wrong CREATOR type fails only
     * where the caller uses the value.
     */
    override fun createFromParcel(parcel: Parcel): T = when (id) {
        10 -> GetUserProfileSuccess(parcelableCreator<User>().createFromParcel(parcel))
        12 -> PostUpdateProfileSuccess(parcelableCreator<User>().createFromParcel(parcel))
        21 -> {
            // With a size of 2, two HomePageModel values are read in turn; every item must be read
            // so the parcel ends up past this action.
            val size = parcel.readInt()
            val components = ArrayList<HomePageModel>(size)
            repeat(size) { components.add(parcelableCreator<HomePageModel>().createFromParcel(parcel)) }
            GetHomePageSuccess(components)
        }
        22 -> {
            val position = parcel.readInt()
            OnChangeCategoriesBar(position, parcelableCreator<StoreCategory>().createFromParcel(parcel))
        }
        23 -> {
            val size = parcel.readInt()
            val categories = ArrayList<StoreCategory>(size)
            repeat(size) { categories.add(parcelableCreator<StoreCategory>().createFromParcel(parcel)) }
            OnGetCategories(categories)
        }
        // A 0 marker means no scope, and nothing more is read; any other int reads one
        // StoreScopeModel.
        24 -> OnGetScopes(if (parcel.readInt() == 0) null else parcelableCreator<StoreScopeModel>().createFromParcel(parcel))
        // A null title in the parcel throws NullPointerException here.
        25 -> SetBranchTitle(parcel.readString()!!)
        else -> throw IllegalArgumentException("No parcelable type for id $id")
    } as T

    /**
     * The array's class matches what createFromParcel builds for the same id, with every slot
     * null.
     */
    override fun newArray(size: Int): Array<T?> = when (id) {
        10 -> arrayOfNulls<GetUserProfileSuccess>(size)
        12 -> arrayOfNulls<PostUpdateProfileSuccess>(size)
        21 -> arrayOfNulls<GetHomePageSuccess>(size)
        22 -> arrayOfNulls<OnChangeCategoriesBar>(size)
        23 -> arrayOfNulls<OnGetCategories>(size)
        24 -> arrayOfNulls<OnGetScopes>(size)
        25 -> arrayOfNulls<SetBranchTitle>(size)
        else -> throw IllegalArgumentException("No parcelable type for id $id")
    } as Array<T?>
}
