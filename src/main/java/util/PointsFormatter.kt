package util

import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

/** The label of one way to earn points (see app.util.formatPointsLabel). */
object PointsFormatter {
    fun formatPointsLabel(item: LoyaltyProgram.Point, userCurrencySymbol: String, languageWords: LanguageWords): String =
        app.util.formatPointsLabel(item, userCurrencySymbol, languageWords)
}
