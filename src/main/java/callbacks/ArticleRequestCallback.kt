package callbacks

import app.blogarticle.handlers.GetArticleByIdSuccess
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.ResponseModel

/**
 * Success of the article request (kind 3): the article is handed to the article screen, then the
 * comments of the article id asked for are fetched (the screen lists them under the article).
 */
class ArticleRequestCallback(
    private val viewModel: BlogArticleViewModel,
    private val articleId: Long,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val article = (response as ResponseModel<*>).data as ArticleModel
        viewModel.submitDelegate(GetArticleByIdSuccess(article))
        viewModel.fetchComments(articleId)
    }
}
