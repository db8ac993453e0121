package app.api

import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Suspending lambda that asks the store service to report the comment [commentId]; the answer comes
 * as the report's result handler (CommentActionHandler) reads it, a ResponseModel whose data carries
 * the message.
 */
class ReportCommentCall(
    private val commentId: Long,
    private val repository: StoreRepository,
    private val completion: Any?,
) : suspend () -> ResponseModel<BaseModel> {
    override suspend fun invoke(): ResponseModel<BaseModel> =
        Gson().fromJson(repository.storeService.reportComment(commentId), object : TypeToken<ResponseModel<BaseModel>>() {}.type)
}
