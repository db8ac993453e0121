package video

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.ImageLoaders

/**
 * The home page's YouTube section: the video's still image across the full width, 16:9. A tap
 * hands [videoId] to [argVideoStartPlaying], which the home adapter sets to open the full-screen
 * player.
 */
class BannerView(context: Context) : FrameLayout(context) {

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    var argVideoStartPlaying: ((String) -> Any?)? = null

    var videoId: String? = null
        set(value) {
            field = value
            ImageLoaders.loadImage(imageView, value?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" })
        }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { videoId?.let { id -> argVideoStartPlaying?.invoke(id) } }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The whole width that the home's list offers (its rows wrap their content), whatever the still's size.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY))
    }
}
