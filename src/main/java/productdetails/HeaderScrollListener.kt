/*
 * Drives the header's top like and share buttons from the app bar's scroll offset, with the
 * behaviour picked by the configured product details type. The new design slides both buttons in
 * once per full collapse and hides them otherwise, tracked by the controller's buttonsHidden flag.
 * Other types fade and shift the buttons in step with scroll progress.
 */
package productdetails

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlin.math.abs

internal class HeaderScrollListener(
    private val controller: ProductDetailsHeader,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appbar: AppBarLayout,
        verticalOffset: Int,
    ) {
        val headerBinding = controller.headerView
        val componentsStyle = controller.appData.componentsStyle
        if (componentsStyle?.productDetails?.type == ComponentsStyle.ProductDetailsType.NewDesign) {
            // The top like/share buttons slide in only once the app bar is fully collapsed
            if (kotlin.math.abs(verticalOffset) == appbar.totalScrollRange) {
                if (controller.buttonsHidden) {
                    val likeBtn = headerBinding.btnLikeProductTop
                    val shareBtn = headerBinding.btnShare
                    val isRTl =
                        headerBinding.root.layoutDirection != View.LAYOUT_DIRECTION_RTL
                    likeBtn.visibility = View.VISIBLE
                    shareBtn.visibility = View.VISIBLE
                    // Each button starts one or two widths away and slides back. With share 40 and
                    // like 48 wide and multiplier 1, share moves from 88 to 40 and like from 48 to
                    // 0.
                    val multiplier = if (isRTl) 1f else -1f
                    shareBtn.translationX = ((shareBtn.width + likeBtn.width) * multiplier).toFloat()
                    likeBtn.translationX = ((likeBtn.width) * multiplier).toFloat()
                    shareBtn.animate().alpha(1f).translationX((shareBtn.width * multiplier).toFloat()).duration = 300
                    likeBtn.animate().alpha(1f).translationX(0f).duration = 300
                    headerBinding.headerImage.invalidate()
                    controller.buttonsHidden = false
                }
            } else {
                // Any offset short of full collapse rearms the slide-in for the next collapse.
                controller.buttonsHidden = true
                if (headerBinding.btnLikeProductTop.visibility != View.GONE) {
                    headerBinding.btnLikeProductTop.visibility = View.GONE
                    headerBinding.btnShare.visibility = View.GONE
                }
            }
        } else {
            // Progress runs from 0 when expanded to 1 when collapsed: an offset of -150 in a 300
            // range gives 0.5.
            val alpha = abs(verticalOffset.toFloat()) / appbar.totalScrollRange
            headerBinding.btnLikeProductTop.alpha = alpha
            // With like 48, share 40 and alpha 0.5 in a non-RTL layout, share shifts (48 - 40) *
            // -1 * 0.5 = -4.
            headerBinding.btnShare.translationX =
                (
                    (
                        headerBinding.btnLikeProductTop.width - headerBinding.btnShare.width
                    ) *
                        (if (headerBinding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 else -1) *
                        alpha
                    )
            // The check is strictly above half, so at exactly 0.5 the button stays disabled.
            headerBinding.btnLikeProductTop.isEnabled = alpha > 0.5
        }
    }
}
