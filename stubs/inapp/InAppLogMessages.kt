// Stand-ins for the MoEngage in-app SDK's log-message lambdas (not served on Maven Central), reached
// under these shortened names from the merged runnable io/sentry/K0_2.kt (case 13). Each gives the
// text that the SDK's logger prints; kind selects the message of the merged lambda.
package inapp

private const val TAG = "InApp_InAppController"

class V_2(private val controller: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        23 -> "$TAG showInAppOnContextChange() : "
        24 -> "$TAG showInAppOnContextChange() : failed"
        25 -> "$TAG showInAppOnContextChange() : context is null"
        else -> "$TAG $kind"
    }
}

class r_2(private val controller: Any?, private val campaign: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "$TAG showInAppOnContextChange() : evaluating campaign $campaign"
}

class g_2(private val controller: Any?, private val payload: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "$TAG showInAppOnContextChange() : showing payload $payload"
}
