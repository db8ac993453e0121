// Stand-in for the Smartlook SDK's RenderingMode (not served on Maven Central).
package com.smartlook.sdk.smartlook.core.api.annotation

enum class RenderingMode { NO_RENDERING, NATIVE, WIREFRAME }
