package app.gifting.cities

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment

class OldCityLambda(
    private val fragment: SelectReceiverCitySheetFragment,
    private val kind: Int,
) : Function0<Any> {

    // Kind 0 yields the previously chosen city, any other kind the fragment itself.
    override fun invoke(): Any {
        return when (kind) {
            // Missing arguments or a missing "old_city" entry both give an empty string, never
            // null.
            0 -> fragment.arguments?.getString("old_city") ?: ""
            else -> fragment
        }
    }
}
