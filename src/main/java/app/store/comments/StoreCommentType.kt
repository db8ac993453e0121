package app.store.comments

import android.os.Parcel
import android.os.Parcelable
import app.orders.events.ResultCreator

/**
 * Which comments the comments sheet shows: a product's, a blog article's, or the store's public
 * ones. Passed to the sheet as a parcelable argument.
 */
enum class StoreCommentType : Parcelable {
    ProductComments,
    BlogComments,
    PublicComments;

    override fun describeContents() = 0

    /** The constant by name; ResultCreator branch 28 reads it with valueOf. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(28)
    }
}
