package app.api

import app.reflect.ResponseTypeToken
import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel

/**
 * Type token for a [ResponseListModel] of [BlogArticle].
 */
class BlogArticleListTypeToken : ResponseTypeToken<ResponseListModel<BlogArticle>>()
