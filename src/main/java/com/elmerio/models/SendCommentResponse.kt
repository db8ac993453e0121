package com.elmerio.models

/** The data of a sent comment's answer: the product page shows its message (ProductDetailsCallback kind 3). */
class SendCommentResponse : BaseModel()
