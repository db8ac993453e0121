package common

import android.graphics.RectF
import com.google.android.play.core.install.InstallStateUpdatedListener

/** Values that merged lambdas share across calls. */
object SharedState {
    /** The listener of the flexible in-app update that is running, kept while it runs. */
    var updateListener: InstallStateUpdatedListener? = null

    /**
     * The rectangle at [offset] (x in the high 32 bits, y in the low) of [size] (width in the high
     * 32 bits, height in the low).
     */
    fun rectOf(offset: Long, size: Long): RectF {
        val left = (offset shr 32).toInt().toFloat()
        val top = (offset and 0xffffffffL).toInt().toFloat()
        return RectF(left, top, left + (size shr 32).toInt(), top + (size and 0xffffffffL).toInt())
    }
}
