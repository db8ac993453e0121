package app.util

object PriceUtils {

    /**
     * A price shown as text (digits with separators and maybe a currency) as a number: grouping
     * commas and anything that is neither a digit nor the decimal point are dropped; text without
     * a number gives 0.0.
     */
    @JvmStatic
    fun parsePrice(text: String?): Double =
        text?.filter { it.isDigit() || it == '.' }
            ?.map { if (it.isDigit()) '0' + Character.digit(it, 10) else it }
            ?.joinToString("")
            ?.trim('.')
            ?.toDoubleOrNull() ?: 0.0
}
