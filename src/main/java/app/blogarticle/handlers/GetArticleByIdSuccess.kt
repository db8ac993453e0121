package app.blogarticle.handlers

import android.os.Parcel
import com.elmerio.models.ArticleModel
import app.action.UiAction as BaseAction
import kotlinx.parcelize.parcelableCreator

/**
 * Action class for notifying successful retrieval of an article.
 *
 * This action encapsulates the retrieved article data.
 *
 * @property blogs The `ArticleModel` object representing the retrieved article.
 */
data class GetArticleByIdSuccess(
    val blogs: ArticleModel // Parcelable object containing article details
) : BaseAction() {
    /**
     * CREATOR reads exactly what writeToParcel writes, which is the article alone with no wrapper
     * fields. Any change must be made on both sides together.
     */
    companion object {
        /**
         * CREATOR for Parcelable implementation.
         *
         * Reconstructs a `GetArticleByIdSuccess` action from a `Parcel`.
         */
        @JvmField
        val CREATOR = BlogContentCreator(
            { source ->
                GetArticleByIdSuccess(
                    parcelableCreator<ArticleModel>().createFromParcel(source)
                )
            },
            { size -> arrayOfNulls<GetArticleByIdSuccess>(size) }
        )
    }

    /**
     * Describe the contents of this object.
     *
     * @return An integer code representing the special kinds of Parcel marshalled contents.
     */
    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0
    }

    /**
     * Write the `GetArticleByIdSuccess` object to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be parceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The article writes itself straight into dest, so CREATOR can rebuild it with
        // ArticleModel.CREATOR and nothing else.
        blogs.writeToParcel(dest, flags)
    }
}
