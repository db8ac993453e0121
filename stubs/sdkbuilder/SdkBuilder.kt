// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the builder that carries the application and the init config into initialisation.
package sdkbuilder

import android.app.Application
import sdkinit.InitConfig

class SdkBuilder {
    var application: Application? = null
    var config: InitConfig? = null
}
