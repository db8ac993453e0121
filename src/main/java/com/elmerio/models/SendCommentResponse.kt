package com.elmerio.models

/** The data of a sent comment's answer: the product page (ProductDetailsCallback kind 3) and the article page (BlogArticleResponseHandler) show its message. */
class SendCommentResponse : BaseModel()
