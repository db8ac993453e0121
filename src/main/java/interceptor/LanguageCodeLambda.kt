package interceptor

import app.config.SchemaRepository2
import kotlinx.coroutines.flow.first

class LanguageCodeLambda(private val schemaSource: SchemaRepository2) {

    suspend operator fun invoke(): String {
        val language = schemaSource.observeLanguage().first()
        // Falls back to "ar" when no language is stored yet (Gson reads the "" default as null) or
        // it has no ISO code.
        return language?.isoCode ?: "ar"
    }
}
