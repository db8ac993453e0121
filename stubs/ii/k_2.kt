// Stand-in for a shrunk file-class of coroutine helpers; x sends an update to the channel it is
// given without suspending, as app/lambda/SwitchLambda.kt (case 24) uses it.
package ii

import kotlinx.coroutines.channels.SendChannel

object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(channel: Any?, update: Any?) {
        (channel as SendChannel<Any?>).trySend(update)
    }
}
