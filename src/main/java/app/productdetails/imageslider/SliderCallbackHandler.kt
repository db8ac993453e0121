/*
 * Callback for the zoom sheet whose behavior is fixed by its type. INT scrolls the slider to the
 * given position, and STRING opens the given URL through AppUtils.openUrl, skipping null. For INT,
 * a value that is null or not a Number makes the cast throw.
 */
package app.productdetails.imageslider

import app.databinding.SheetFragmentImagesZoomBinding as FragmentImageSliderZoomSheetBinding
import app.util.ElmerioUtils as AppUtils

class SliderCallbackHandler(
    private val binding: FragmentImageSliderZoomSheetBinding,
    private val callbackType: CallbackType
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (callbackType) {
            CallbackType.INT -> {
                val intValue = (value as Number).toInt()
                binding.recyclerView.smoothScrollToPosition(intValue)
             }
            CallbackType.STRING -> {
                (value as String?)?.let { url ->
                    AppUtils.openUrl(binding.root.context, url)
                }
            }
        }
    }

    enum class CallbackType {
        INT, STRING
    }
}
