// Stand-in for the MoEngage SDK's builder (the MoEngage SDK is not served on Maven Central): the application
// and the init config that the app fills in before it initialises the SDK.
package sdkbuilder

import android.app.Application
import sdkinit.InitConfig

class SdkBuilder {
    var application: Application? = null
    var config: InitConfig? = null
}
