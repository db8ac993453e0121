/*
 * Reacts to a price change in the options view. It passes the total and previous price to the
 * holder's callback, parses the dash-free total into a number, and recomputes each installment
 * amount from it. The result is then posted to the main thread after 200 ms.
 */
package app.details

import android.os.Handler
import android.os.Looper
import app.checkout.purchase.MultiTaskRunnable
import app.util.PriceUtils
import com.elmerio.features.store.productOptions.views.OptionsView

class TotalCostChangeListener(
    val holder: ProductOptionsViewHolder,
    val optionsView: OptionsView
) : (String?, String?, String?) -> Unit {

    override fun invoke(total: String?, totalWithoutDash: String?, previousPrice: String?) {
        holder.totalCostCallback?.invoke(total, previousPrice)
        val totalDouble = PriceUtils.parsePrice(totalWithoutDash)
        val adjustedInstallments = optionsView.settingsManager.getInstallments().filterNotNull().map { installment ->
            installment.copy().apply {
                amount = totalDouble / (installments?.toInt() ?: 1)
            }
        }
        // A new main-looper Handler is made on each call, so rapid price changes each post their
        // own delayed update.
        Handler(Looper.getMainLooper()).postDelayed(
            MultiTaskRunnable(holder, adjustedInstallments, optionsView, 4),
            200L
        )
    }
}
