package timing

import android.util.Log

/**
 * The log of the message display timers.
 */
object TimerLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("FIAM.Display", message)
    }
}
