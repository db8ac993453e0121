package com.elmerio.models

/** An API answer that holds one object. */
class ResponseModel<T>(
    var data: T? = null,
) : BaseModel()
