package helpers

import android.content.Context
import android.graphics.drawable.Drawable
import app.util.ElmerioUtils
import app.util.IconDrawable
import com.elmerio.models.OrderProduct
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** The small checks and formatters that the order sheets use. */
object CommonUtils {

    /** Whether [date] parses, strictly, as [pattern] (English digits and day names). */
    fun isValidDate(date: String, pattern: String): Boolean =
        try {
            SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(date) != null
        } catch (e: ParseException) {
            false
        }

    /** One glyph of the remixicon font, [size] pixels high, in [color]. */
    fun remixIconFont(context: Context, codePoint: Int, color: Int, size: Float): Drawable =
        IconDrawable(context, codePoint, color, size, "remixicon.ttf", true)

    fun isRtlLanguage(): Boolean = ElmerioUtils.isRtlLanguage()

    fun formatReservationTime(reservation: OrderProduct.Reservation): String =
        ElmerioUtils.formatReservationTime(reservation)
}
