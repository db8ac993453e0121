package com.elmerio.models

/** An API answer that holds a list. */
class ResponseListModel<T>(
    var data: ArrayList<T>? = null,
    var filters: ArrayList<BaseModel.Filter>? = null,
) : BaseModel()
