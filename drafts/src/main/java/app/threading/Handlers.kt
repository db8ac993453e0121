package app.threading

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/**
 * Makes handlers.
 */
object Handlers {
    /**
     * A handler whose messages are not held back by sync barriers.
     */
    @JvmStatic
    fun createAsync(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
