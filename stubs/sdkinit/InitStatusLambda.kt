// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the log messages of initialisation's progress; kind picks the message.
package sdkinit

import com.moengage.core.internal.initialisation.InitialisationHandler

class InitStatusLambda(val handler: InitialisationHandler, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "Core_MoEngage initialiseDefaultInstance(): initialisation started"
        2 -> "Core_MoEngage initialiseDefaultInstance(): initialisation done"
        else -> "Core_MoEngage initialiseDefaultInstance(): initialisation failed"
    }
}
