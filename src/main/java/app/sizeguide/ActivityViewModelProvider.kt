package app.sizeguide

import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment

// Supplies the hosting activity's view model store, creation extras or factory, chosen by variant.
internal class ActivityViewModelProvider(
    private val fragment: SizeGuideSheetFragment,
    private val variant: Int
) : () -> Any {

    override fun invoke(): Any {
        // Any variant other than 0 or 1 yields the activity's default factory.
        return when (variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
