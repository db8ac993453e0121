/*
 * Maps a fixed index to one of thirty language and country locales. Each mapping is wrapped as a
 * no-argument function, so a locale can be passed around and created only when needed.
 */
package app.locale

import java.util.Locale

/**
 * Each instance is bound to one index for life, and calling it builds a new Locale every time
 * instead of caching one.
 */
class LocaleSupplier(private val index: Int) : () -> Locale {
    override operator fun invoke(): Locale {
        // Indexes 0 to 28 each have their own case. 29 and every other value, negative or too
        // large, fall to the Macedonian locale, so a wrong index gives mk_MK rather than an error.
        val localeArray: Locale = when (index) {
            0 -> Locale("af", "ZA")
            1 -> Locale("sq", "AL")
            2 -> Locale("ar", "SA")
            3 -> Locale("hy", "AM")
            4 -> Locale("be", "BY")
            5 -> Locale("bg", "BG")
            6 -> Locale("da", "DK")
            7 -> Locale("nl", "NL")
            8 -> Locale("en", "US")
            9 -> Locale("et", "EE")
            // Filipino uses the three-letter code fil, as Luo does with luo below; Locale accepts
            // three-letter language codes as well as two-letter ones.
            10 -> Locale("fil", "PH")
            11 -> Locale("fi", "FI")
            12 -> Locale("fr", "FR")
            13 -> Locale("ka", "GE")
            14 -> Locale("de", "DE")
            15 -> Locale("el", "GR")
            16 -> Locale("haw", "US")
            17 -> Locale("he", "IL")
            18 -> Locale("hi", "IN")
            19 -> Locale("hu", "HU")
            20 -> Locale("is", "IS")
            21 -> Locale("id", "ID")
            22 -> Locale("ga", "IE")
            23 -> Locale("it", "IT")
            24 -> Locale("ja", "JP")
            25 -> Locale("ko", "KR")
            26 -> Locale("lv", "LV")
            27 -> Locale("lt", "LT")
            28 -> Locale("luo", "KE")
            else -> Locale("mk", "MK")
        }
        return localeArray
    }

    /**
     * Thirty named instances, one for each index from 0 to 29, each named for the language and
     * country its index yields.
     */
    companion object {
        val afrikaansSouthAfrica: LocaleSupplier = LocaleSupplier(0)
        val albanianAlbania: LocaleSupplier = LocaleSupplier(1)
        val arabicSaudiArabia: LocaleSupplier = LocaleSupplier(2)
        val armenianArmenia: LocaleSupplier = LocaleSupplier(3)
        val belarusianBelarus: LocaleSupplier = LocaleSupplier(4)
        val bulgarianBulgaria: LocaleSupplier = LocaleSupplier(5)
        val danishDenmark: LocaleSupplier = LocaleSupplier(6)
        val dutchNetherlands: LocaleSupplier = LocaleSupplier(7)
        val englishUnitedStates: LocaleSupplier = LocaleSupplier(8)
        val estonianEstonia: LocaleSupplier = LocaleSupplier(9)
        val filipinoPhilippines: LocaleSupplier = LocaleSupplier(10)
        val finnishFinland: LocaleSupplier = LocaleSupplier(11)
        val frenchFrance: LocaleSupplier = LocaleSupplier(12)
        val georgianGeorgia: LocaleSupplier = LocaleSupplier(13)
        val germanGermany: LocaleSupplier = LocaleSupplier(14)
        val greekGreece: LocaleSupplier = LocaleSupplier(15)
        val hawaiianUnitedStates: LocaleSupplier = LocaleSupplier(16)
        val hebrewIsrael: LocaleSupplier = LocaleSupplier(17)
        val hindiIndia: LocaleSupplier = LocaleSupplier(18)
        val hungarianHungary: LocaleSupplier = LocaleSupplier(19)
        val icelandicIceland: LocaleSupplier = LocaleSupplier(20)
        val indonesianIndonesia: LocaleSupplier = LocaleSupplier(21)
        val irishIreland: LocaleSupplier = LocaleSupplier(22)
        val italianItaly: LocaleSupplier = LocaleSupplier(23)
        val japaneseJapan: LocaleSupplier = LocaleSupplier(24)
        val koreanSouthKorea: LocaleSupplier = LocaleSupplier(25)
        val latvianLatvia: LocaleSupplier = LocaleSupplier(26)
        val lithuanianLithuania: LocaleSupplier = LocaleSupplier(27)
        val luoKenya: LocaleSupplier = LocaleSupplier(28)
        /**
         * Index 29 has no case of its own and is served by the else branch.
         */
        val macedonianMacedonia: LocaleSupplier = LocaleSupplier(29)
    }
}
