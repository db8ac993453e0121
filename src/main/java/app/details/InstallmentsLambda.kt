/*
 * Recomputes every installment option's per-payment amount from a new total and passes that list
 * to the owner's options adapter, along with language words, payment methods and the pending
 * title.
 */
package app.details

import com.elmerio.models.LanguageWords
import kotlin.jvm.functions.Function1

class InstallmentsLambda(val owner: ProductDetailsViewHolder2) : Function1<Double, Unit> {
    override fun invoke(total: Double) {
        val adjustedInstallments = owner.sizeGuide?.getInstallments()?.filterNotNull()?.map { installment ->
            installment.copy().apply {
                // The amount is the total divided by the installment count, or the whole total
                // when the count is null; for example, 300.0 with 3 installments gives 100.0.
                amount = total / (installments?.toInt() ?: 1)
            }
        }
        owner.optionsAdapter.setData(
            ArrayList(adjustedInstallments ?: emptyList()),
            owner.languageWords ?: LanguageWords(),
            owner.sizeGuide?.getPaymentMethods(),
            owner.pendingTitle
        )
    }
}
