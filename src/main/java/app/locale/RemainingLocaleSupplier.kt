/*
 * Continues the alphabetical locale list of LocaleSupplier from Malagasy to Zulu, and also holds
 * the set of right-to-left language codes, each entry chosen by a fixed index.
 */
package app.locale

import java.util.Locale

/**
 * Returns Any because one index yields a set, so callers must cast the result to Locale or to a
 * set of strings depending on the instance.
 */
class RemainingLocaleSupplier(private val index: Int) : () -> Any {
    // Index 8 yields the set of right-to-left language codes; every other index yields a locale
    override operator fun invoke(): Any = when (index) {
        0 -> Locale("mg", "MG")
        1 -> Locale("ms", "MY")
        2 -> Locale("ne", "NP")
        3 -> Locale("nb", "NO")
        4 -> Locale("nn", "NO")
        5 -> Locale("fa", "IR")
        6 -> Locale("pl", "PL")
        7 -> Locale("pt", "PT")
        // Hebrew and Yiddish appear under both their current and older codes (he and iw, yi and
        // ji), so a lookup matches either form; a new set is built on each call.
        8 -> hashSetOf(
            "ar", "dv",
            "fa", "ha",
            "he", "iw",
            "ji", "ps",
            "sd", "ug",
            "ur", "yi"
        )
        9 -> Locale("ro", "RO")
        10 -> Locale("ru", "RU")
        11 -> Locale("sk", "SK")
        12 -> Locale("sl", "SI")
        13 -> Locale("es", "ES")
        14 -> Locale("sv", "SE")
        15 -> Locale("th", "TH")
        16 -> Locale("tr", "TR")
        17 -> Locale("uk", "UA")
        18 -> Locale("ur", "IN")
        // Index 20, and any other value without a case, falls to Zulu, South Africa.
        19 -> Locale("vi", "VN")
        else -> Locale("zu", "ZA")
    }

    /**
     * Twenty-one named instances cover indexes 0 to 20; rightToLeftLanguages is the only one that
     * does not yield a Locale.
     */
    companion object {
        val malagasyMadagascar: RemainingLocaleSupplier = RemainingLocaleSupplier(0)
        val malayMalaysia: RemainingLocaleSupplier = RemainingLocaleSupplier(1)
        val nepaliNepal: RemainingLocaleSupplier = RemainingLocaleSupplier(2)
        val norwegianBokmalNorway: RemainingLocaleSupplier = RemainingLocaleSupplier(3)
        val norwegianNynorskNorway: RemainingLocaleSupplier = RemainingLocaleSupplier(4)
        val persianIran: RemainingLocaleSupplier = RemainingLocaleSupplier(5)
        val polishPoland: RemainingLocaleSupplier = RemainingLocaleSupplier(6)
        val portuguesePortugal: RemainingLocaleSupplier = RemainingLocaleSupplier(7)
        val rightToLeftLanguages: RemainingLocaleSupplier = RemainingLocaleSupplier(8)
        val romanianRomania: RemainingLocaleSupplier = RemainingLocaleSupplier(9)
        val russianRussia: RemainingLocaleSupplier = RemainingLocaleSupplier(10)
        val slovakSlovakia: RemainingLocaleSupplier = RemainingLocaleSupplier(11)
        val slovenianSlovenia: RemainingLocaleSupplier = RemainingLocaleSupplier(12)
        val spanishSpain: RemainingLocaleSupplier = RemainingLocaleSupplier(13)
        val swedishSweden: RemainingLocaleSupplier = RemainingLocaleSupplier(14)
        val thaiThailand: RemainingLocaleSupplier = RemainingLocaleSupplier(15)
        val turkishTurkey: RemainingLocaleSupplier = RemainingLocaleSupplier(16)
        val ukrainianUkraine: RemainingLocaleSupplier = RemainingLocaleSupplier(17)
        val urduIndia: RemainingLocaleSupplier = RemainingLocaleSupplier(18)
        val vietnameseVietnam: RemainingLocaleSupplier = RemainingLocaleSupplier(19)
        val zuluSouthAfrica: RemainingLocaleSupplier = RemainingLocaleSupplier(20)
    }
}
