package app.details

import com.elmerio.models.LanguageWords

/**
 * Recalculates each installment amount from the given price
 * and passes the installments to the holder's adapter.
 */
class InstallmentPriceUpdaterV2(private val holderRef : ProductOptionsViewHolder) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each amount is value divided by the installment count, e.g. 300 over 3 gives 100. A null
        // count divides by 1, and zero gives Infinity.
        val mappedData = (value as Number).toDouble().let { amount ->
            holderRef.settingsValues?.getInstallments()?.filterNotNull()?.map { installment -> installment.copy().also { it.amount = amount / (it.installments?.toInt() ?: 1
            ) } } ?: listOf()
        }.let { ArrayList(it) }
        holderRef.optionsAdapter.setData(mappedData, holderRef.languageWords ?: LanguageWords(), holderRef.settingsValues?.getPaymentMethods(), holderRef.selectedTotal)
    }
}
