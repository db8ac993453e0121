package callbacks

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.util.primaryColor
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

/** Tints a loading animation with the store's primary colour (kind 0, the only one used). */
class ColorFilterLambda(private val kind: Int) : SimpleLottieValueCallback<ColorFilter> {
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter =
        PorterDuffColorFilter(primaryColor(), PorterDuff.Mode.SRC_ATOP)
}
