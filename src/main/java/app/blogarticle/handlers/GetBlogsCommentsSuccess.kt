package app.blogarticle.handlers

import android.os.Parcel
import com.elmerio.models.Comment
import app.action.UiAction as BaseAction
import kotlinx.parcelize.parcelableCreator

/**
 * Action class for notifying successful retrieval of blog comments.
 *
 * This action encapsulates the comments associated with a blog article.
 *
 * @property comments A list of `Comment` objects representing the retrieved comments.
 */
data class GetBlogsCommentsSuccess(
    val comments: ArrayList<Comment> // List of retrieved comments
) : BaseAction() {
    companion object {
        /**
         * CREATOR for Parcelable implementation.
         *
         * Reconstructs a `GetBlogsCommentsSuccess` action from a `Parcel`.
         */
        @JvmField
        val CREATOR = BlogContentCreator(
            { source ->
                val size = source.readInt()
                // The count read first sets the capacity, so 3 comments give capacity 3. A
                // negative count makes ArrayList throw.
                val comments = ArrayList<Comment>(size)
                repeat(size) {
                    comments.add(parcelableCreator<Comment>().createFromParcel(source))
                }
                GetBlogsCommentsSuccess(comments)
            },
            { size -> arrayOfNulls<GetBlogsCommentsSuccess>(size) }
        )
    }

    /**
     * Describe the contents of this object.
     *
     * @return An integer code representing the special kinds of Parcel marshalled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write the `GetBlogsCommentsSuccess` object to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be parceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size must come first, because CREATOR reads it to know how many comments follow. An
        // empty list writes only 0.
        dest.writeInt(comments.size)
        for (comment in comments) {
            // Comments are written in list order, and CREATOR rebuilds them in that same order.
            comment.writeToParcel(dest, flags)
        }
    }
}
