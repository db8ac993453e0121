package app.blogarticle.handlers

import android.os.Parcel
import app.action.UiAction as BaseAction

/**
 * Action class for handling article sharing.
 *
 * This action is used to share a message or article-related content.
 *
 * @property message The message or content to be shared.
 */
data class OnShareArticle(
    val message: String
) : BaseAction() {
    /**
     * CREATOR reads a single string, matching the single writeString call. New fields must be
     * added to both sides in the same order.
     */
    companion object {
        /**
         * CREATOR for Parcelable implementation.
         *
         * Reconstructs an `OnShareArticle` action from a `Parcel`.
         */
        @JvmField
        val CREATOR = BlogContentCreator(
            { source ->
                OnShareArticle(source.readString()!!)
            },
            { size -> arrayOfNulls<OnShareArticle>(size) }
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
     * Write the `OnShareArticle` object to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be parceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // message is non-null, and the !! in CREATOR relies on that when reading it back.
        dest.writeString(message)
    }
}
