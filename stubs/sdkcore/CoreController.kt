// Stand-in for the MoEngage SDK's core controller of one instance (the MoEngage SDK is not served on Maven
// Central). Its identity handler would send the user's identities to the SDK's server; nothing reaches the
// network here, so it only logs them. errorSink holds the user attribute handler, made when first used
// (io/sentry/hints/i.kt reaches it through registry.SdkRegistry.get).
package sdkcore

import android.content.Context
import attributes.AttributeHandler
import sdk.SdkInstance

class CoreController(val sdkInstance: SdkInstance) {

    val identityHandler = IdentityHandler()

    val errorSink = AttributeHandlerHolder()

    inner class AttributeHandlerHolder {
        val lazyHandler: Lazy<AttributeHandler> = lazy { AttributeHandler(sdkInstance) }
    }

    inner class IdentityHandler {
        fun identifyUser(context: Context, identity: Map<String, Any?>) {
            sdkInstance.logger.log(message = { "Core_IdentityHandler identifyUser() : $identity" })
        }
    }
}
