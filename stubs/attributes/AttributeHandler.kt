// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central): the user
// attribute handler of one SDK instance, held lazily by the instance's controller
// (registry.SdkRegistry.get). io/sentry/hints/i.kt reads its instance only.
package attributes

import sdk.SdkInstance

class AttributeHandler(val sdkInstance: SdkInstance)
