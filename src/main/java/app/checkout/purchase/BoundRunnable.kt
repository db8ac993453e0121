package app.checkout.purchase

import com.google.android.material.datepicker.A_2
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.x_2
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Delayed action bound to [target]. Kind 0 passes [value] to the payment sheet's
 * dismiss callback and closes the sheet; any other kind shows the date picker's
 * out-of-range error for the date [value].
 */
class BoundRunnable(
    val target: Any,
    val value: Long,
    val kind: Int,
) : Runnable {
    /**
     * Kind 0 needs a PaymentSheetFragment target, any other kind an e_2 that is also an x_2; a
     * wrong target throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as PaymentSheetFragment).let {
                // The callback runs before the sheet closes; a null callback is skipped and the
                // sheet still closes.
                it.onDismissAction?.invoke(value)
                it.dismissAllowingStateLoss()
            }
            else -> (target as e_2).let {
                val today = A_2.d()
                val selectedDate = A_2.e(null).apply { timeInMillis = value }
                // Dates in the current year are shown without the year
                val dateString = if (today.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)) {
                    A_2.b(Locale.getDefault(), "MMMd").format(Date(value))
                } else {
                    h_2.a(value)
                }.replace(' ', '\u00A0')
                val errorMessage = String.format(it.h, dateString)
                it.d.error = errorMessage
                val watcher = it as x_2
                watcher.m.getError()
                watcher.l.a()
            }
        }
    }
}
