package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomBlogsModel : Parcelable {
    @Parcelize
    class BlogCategory : Parcelable
}
