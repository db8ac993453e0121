/*
 * Frame that stacks a full-size image with a centered white label over it; the label is added
 * second, so it draws on top. Its height is fixed at construction from the screen height. For
 * example, 1920 px gives 1280 on a tablet (divided by 1.5) and 960 otherwise.
 */
package home.sections

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.frameLayoutParams
import com.elmerio.views.widgets.ElmerioTextView

internal class ImageTextOverlayView(context: Context) : FrameLayout(context) {

    val imageView = AppCompatImageView(context, null).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    val labelView = ElmerioTextView(context, null).apply {
        // This setter takes scaled pixels, so 22 follows the user's font scale.
        textSize = 22f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        layoutParams = frameLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.FILL,
            gravity = Gravity.CENTER
        )
    }

    init {
        addView(imageView)
        addView(labelView)

        val screenHeight = ElmerioUtils.getScreenSize().second
        val imageHeight = if(ElmerioUtils.isTablet(context)) (screenHeight / 1.5).toInt() else (screenHeight / 2)

        layoutParams = frameLayoutParams(
            width = LayoutSize.FILL,
            customHeight = imageHeight
        )
    }
}
