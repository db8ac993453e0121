/*
 * Turns a click in a home page section into an analytics event and a section callback on the
 * adapter. Each kind sends a different component name, only when analytics is non-null. It then
 * calls onSectionClick with the same model and an index: the clicked index for kinds 2 and 3, and
 * 0 for the rest.
 */
package app.home

import com.elmerio.models.HomePageModel
import kotlin.jvm.internal.Lambda

class HomeSectionClickHandler(
    val payload: HomePageAdapter,
    val data: HomePageModel,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    // Kinds 2 and 3 receive the clicked item's index, the others the clicked view.
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                payload.analytics?.clickHomeComponent("Promotion")
                payload.onSectionClick(data, 0)
            }

            1 -> {
                payload.analytics?.clickHomeComponent("FixedBanner")
                payload.onSectionClick(data, 0)
            }

            2 -> {
                // A value that is not a Number makes this cast throw before any analytics event is
                // sent.
                val index = (value as Number).toInt()
                payload.analytics?.clickHomeComponent("PhotosSlider")
                payload.onSectionClick(data, index)
            }

            3 -> {
                val index = (value as Number).toInt()
                payload.analytics?.clickHomeComponent("SquarePhotos")
                payload.onSectionClick(data, index)
            }

            else -> {
                payload.analytics?.clickHomeComponent("SpecialOfferCounter")
                payload.onSectionClick(data, 0)
            }
        }
    }
}
