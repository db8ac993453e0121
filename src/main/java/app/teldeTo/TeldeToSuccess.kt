/*
 * UI action that carries a paging ApiResult of articles. Equality, the hash and toString depend
 * only on blogs, and the Parcelable write stores blogs alone through writeValue.
 */
package app.teldeTo

import android.os.Parcel
import android.os.Parcelable
import paging.ApiResult
import app.action.UiAction
import app.parcelable.ParcelableCreator

class TeldeToSuccess(val blogs: ApiResult<*>) : UiAction(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue throws at runtime unless blogs is of a type that Parcel knows how to write.
        dest.writeValue(blogs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeldeToSuccess> = ParcelableCreator(25) as Parcelable.Creator<TeldeToSuccess>
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeldeToSuccess) return false

        if (blogs != other.blogs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blogs.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetArticlesByTagSuccess(" +
                "blogs=$blogs" +
                ")"
    }
}
