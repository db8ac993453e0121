package com.elmerio.models.appArchitecture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SchemaModel : Parcelable {

    @Parcelize
    class Languages : Parcelable

    @Parcelize
    class Supported : Parcelable
}
