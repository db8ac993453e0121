package app.extensions

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.appArchitecture.SchemaModel

/** The languages that the language sheet was opened with ("language_list"), read the API 33 way. */
@RequiresApi(33)
fun Bundle.getLanguageList(): ArrayList<SchemaModel.Supported>? =
    getParcelableArrayList("language_list", SchemaModel.Supported::class.java)
