package app.util

import android.content.Context
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * The schema the app works with while none of the store's is stored, or the stored one can't be
 * read (SchemaFallbackCollector): the two languages of the app, the device's one first when it is
 * English, else Arabic.
 */
object SchemaDefaults {
    fun defaultSchema(context: Context): SchemaModel {
        val device = context.resources.configuration.locales[0].language
        return SchemaModel(
            languages = SchemaModel.Languages(
                default = if (device == "en") "en" else "ar",
                supported = arrayListOf(
                    SchemaModel.Supported(name = "العربية", isoCode = "ar", rtl = true),
                    SchemaModel.Supported(name = "English", isoCode = "en", rtl = false),
                ),
            ),
        )
    }
}
