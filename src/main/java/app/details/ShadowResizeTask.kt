/*
 * Runs after being posted by WebLayoutChangeListener to cap a web view's height and reveal the
 * views around it, with kind deciding which concrete binding the ViewBinding is cast to. Kind 0
 * also shows an icon, reloads the web view and makes it visible again, since the listener hid it
 * before posting. The other kinds only set the height and show an expand view and a shadow.
 */
package app.details

import android.view.View
import app.databinding.SectionProductDescriptionDefaultDesignBinding as ProductDetailsBinding
import app.databinding.ProductDetailsBinding2
import app.databinding.ProductOptionsBinding
import com.elmerio.views.ElmerioWebView
import icons.IconFontType
import androidx.viewbinding.ViewBinding

class ShadowResizeTask(
    private val binding: ViewBinding,
    private val view: ElmerioWebView,
    private val targetHeight: Float,
    private val kind: Int
) : Runnable
{
    override fun run() {
        when (kind) {
            0 -> {
                // A binding of another type throws ClassCastException here; the cast also lets the
                // block below use the concrete binding's fields.
                binding as ProductDetailsBinding
                binding.apply {
                    iconView.iconFontType = IconFontType.REMIX_ICONS
                    iconView.visibility = View.VISIBLE
                    // contentLayout is nullable on this binding; the !! throws if the layout lacks
                    // it.
                    contentLayout!!.visibility = View.VISIBLE
                    view.apply {
                        // toInt truncates toward zero, so a height of 131.9 becomes 131 pixels.
                        layoutParams.height = targetHeight.toInt()
                        reload()
                        visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                // Kind 1 leaves the web view's visibility unchanged, because the listener never
                // hides it for this kind.
                binding as ProductDetailsBinding2
                binding.apply {
                    linearTwo!!.visibility = View.VISIBLE
                    shadowView.visibility = View.VISIBLE
                    view.apply {
                        layoutParams.height = targetHeight.toInt()
                    }
                }
            }
            else -> {
                binding as ProductOptionsBinding
                binding.apply {
                    expandView!!.visibility = View.VISIBLE
                    shadowView.visibility = View.VISIBLE
                    view.apply {
                        layoutParams.height = targetHeight.toInt()
                    }
                }
            }
        }
    }
}
