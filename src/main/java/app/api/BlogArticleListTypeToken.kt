package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel

/**
 * Type token for a [ResponseListModel] of [BlogArticle].
 */
class BlogArticleListTypeToken : ResponseTypeToken<ResponseListModel<BlogArticle>>()
