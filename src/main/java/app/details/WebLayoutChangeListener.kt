/*
 * Watches a description web view's layout and, once it has content and is taller than a scaled
 * limit, posts a ShadowResizeTask to cap it. Kind 0 pairs with ProductDetailsViewHolder, uses a 50
 * dp limit, acts only when the holder is editable and hides the view until the task runs. Other
 * kinds pair with ProductDetailsViewHolder2, a 100 dp limit and its isCompact flag.
 */
package app.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionProductDescriptionDefaultDesignBinding as ProductDetailsBinding
import app.databinding.ProductDetailsBinding2
import app.util.dpToPx
import app.util.scaleFor
import com.elmerio.views.ElmerioWebView
import androidx.databinding.ViewDataBinding

class WebLayoutChangeListener(
    private val webView: ElmerioWebView,
    private val holder: RecyclerView.ViewHolder,
    private val binding: ViewDataBinding,
    private val kind: Int
) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val detailsHolder = holder as ProductDetailsViewHolder
                val detailsBinding = binding as ProductDetailsBinding
                val maxHeight = webView.scaleFor(50f.dpToPx())
                // A contentHeight of 0 skips the cap before any content has a height; because the
                // test is strictly greater, a view already capped at maxHeight does not trigger
                // again.
                if (webView.contentHeight != 0 && webView.height > maxHeight && detailsHolder.editable) {
                    webView.visibility = View.GONE
                    // Posting moves the resize out of the layout callback into a later pass.
                    webView.post(ShadowResizeTask(detailsBinding, webView, maxHeight.toFloat(), 0))
                }
            }
            else -> {
                val detailsHolder = holder as ProductDetailsViewHolder2
                val detailsBinding = binding as ProductDetailsBinding2
                val maxHeight = webView.scaleFor(100f.dpToPx())
                if (webView.contentHeight != 0 && webView.height > maxHeight && detailsHolder.isCompact) {
                    // Unlike kind 0, the web view stays visible until the task runs.
                    webView.post(ShadowResizeTask(detailsBinding, webView, maxHeight.toFloat(), 1))
                }
            }
        }
    }
}
