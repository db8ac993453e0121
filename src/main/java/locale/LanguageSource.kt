package locale

/** Where the language that messages are sent in is kept (LanguageManager keeps it on the push properties). */
interface LanguageSource {
    var language: String
}
