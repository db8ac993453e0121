// Stand-in for the MoEngage push module's payload parser (the MoEngage SDK is not served on Maven
// Central): the stand-in's parsed campaign is the payload itself.
package pushapi

import android.os.Bundle
import sdk.SdkInstance

class PayloadParser {
    var payload: Bundle? = null
    var sdkInstance: SdkInstance? = null

    fun parse(): Any? = payload
}
