/*
 * Lazily supplies one value from an image zoom sheet fragment, chosen by the enum given at
 * construction, so one Function0 type can back several properties. The ViewModel store, factory
 * and creation extras come from the hosting activity, so ViewModels obtained with them are scoped
 * to the activity. Invoking those before the fragment is attached throws from requireActivity. The
 * result is typed Any, so callers must cast it.
 */
package app.productdetails.imageslider

import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment

class FragmentPropertyProvider(
    private val fragment: ImageSliderZoomSheetFragment,
    private val property: FragmentProperty
) : Function0<Any> {

    override fun invoke(): Any {
        return when (property) {
            FragmentProperty.VIEW_MODEL_STORE ->
                fragment.requireActivity().viewModelStore

            FragmentProperty.POSITION ->
                fragment.arguments?.getInt("position", 0) ?: 0

            FragmentProperty.AUTO_SCROLLED ->
                fragment.arguments?.getBoolean("auto_scroll", true) ?: true

            FragmentProperty.DEFAULT_VIEW_MODEL_PROVIDER_FACTORY ->
                fragment.requireActivity().defaultViewModelProviderFactory

            FragmentProperty.DEFAULT_VIEW_MODEL_CREATION_EXTRAS ->
                fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    enum class FragmentProperty {
        VIEW_MODEL_STORE,
        POSITION,
        AUTO_SCROLLED,
        DEFAULT_VIEW_MODEL_PROVIDER_FACTORY,
        DEFAULT_VIEW_MODEL_CREATION_EXTRAS
    }
}
