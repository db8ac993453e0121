package app.util

object StringUtils {

    /** True when text is a non-empty run of decimal digits, so that toLong() reads it. */
    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }
}
