/*
 * Builds an image-upload section stacked vertically: a medium title, a smaller light-gray subtitle
 * and a horizontal list of images from an UploadImagesAdapter. Clicks reach the outside through
 * onUploadImageClick and onRemoveImageClick, which ImageActionLambda calls with the option id.
 */
package app.product.options

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.options.adapter.UploadImagesAdapter
import app.util.LayoutSize
import app.util.dpToPx
import app.util.linearLayoutParams
import app.util.marginLayoutParams
import app.util.setFontTypeface
import app.decoration.SpacingItemDecoration
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class ProductImageInput(context: Context) :
    LinearLayoutCompat(context, null) {

    val titleView: ElmerioTextView
    val subtitleView: ElmerioTextView
    val imagesAdapter: UploadImagesAdapter

    /**
     * Both callbacks take the option id, which may be null; while a callback is unset,
     * ImageActionLambda's call to it does nothing.
     */
    internal var onUploadImageClick: ((optionId: Long?) -> Unit)? = null
    internal var onRemoveImageClick: ((optionId: Long?) -> Unit)? = null

    init {
        titleView = ElmerioTextView(context, null).apply {
            setFontTypeface(this, FontTypeface.MEDIUM)
            setTextColor(ContextCompat.getColor(context, R.color.dark))
            textSize = 16F
        }
        subtitleView = ElmerioTextView(context, null).apply {
            setTextColor(ContextCompat.getColor(context, R.color.text_light_gray))
            textSize = 12F
        }
        imagesAdapter = UploadImagesAdapter(true)

        val recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            // Up to 20 off-screen image views are kept without rebinding.
            setItemViewCacheSize(20)
            adapter = imagesAdapter
            // Each image gets only an 8dp gap after it; the 8dp top margin below separates the
            // list from the subtitle.
            addItemDecoration(SpacingItemDecoration(endSpacing = dpToPx(8F)))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutParams = marginLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                setMargins(0, dpToPx(8F), 0, 0)
            }
        }
        // Children are added as title, subtitle, then list, which fixes their top-to-bottom order.
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(recyclerView)
        layoutParams = linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
