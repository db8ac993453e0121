package app.api

import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ConditionalOfferDiscountType
import com.elmerio.models.OfferModel.OfferBasedOn
import com.elmerio.models.Price
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [repository]'s that turns each upstream value into what its screen reads. Kind 0:
 * the offers of a product (a ResponseListModel of OfferModel) become the list of offers, each with
 * its products, tags and discount lines filled in (OfferRepository.applyOffer); the discount lines
 * give the product's [price] at each quantity step of the offer.
 */
class MappedFlow(
    private val upstream: Flow<Any?>,
    private val repository: OfferRepository,
    private val price: Price,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                else -> {
                    val offers = ArrayList<OfferModel>()
                    (value as ResponseListModel<*>).data?.forEach { item ->
                        val offer = item as OfferModel
                        OfferRepository.applyOffer(
                            repository,
                            offer.details?.applyTo,
                            offer.details?.sourceIds,
                            offer,
                            discountTableText(offer),
                            offers,
                            offer.type,
                        )
                    }
                    collector.emit(offers)
                }
            }
        }
    }

    /**
     * One line per percentage or fixed step of a quantity-based offer: the quantity it starts at
     * and the product's unit price there ("3+ : 90.00 SAR"), each line ending in a line break; an
     * empty text for any other offer.
     */
    private fun discountTableText(offer: OfferModel): String {
        val details = offer.details ?: return ""
        if (details.basedOn != OfferBasedOn.Quantity) return ""
        val amount = price.amount ?: return ""
        val text = StringBuilder()
        details.discounts?.forEach { step ->
            val value = step.value ?: return@forEach
            val unitPrice = when (step.type) {
                ConditionalOfferDiscountType.Percentage -> amount * (100.0 - value) / 100.0
                ConditionalOfferDiscountType.Fixed -> amount - value
                else -> return@forEach
            }
            text.append("${step.minSpend ?: 0}+ : ${Price(unitPrice.coerceAtLeast(0.0), price.currency).formatPrice()}\n")
        }
        return text.toString()
    }
}
