package app.api

import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel

/**
 * Type token of a page of a blog category's articles, a [ResponseListModel] of [BlogArticle]
 * (MultiPurposeLambda case 5).
 */
class CategoriesTypeToken : com.google.gson.reflect.TypeToken<ResponseListModel<BlogArticle>>()
