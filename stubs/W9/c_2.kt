// Stand-in for a MoEngage SDK log message (the SDK is not served on Maven Central): the device
// attribute about to be tracked, built only when written out. app.dispatch3.SwitchedLambda (case 14)
// casts a click action to this name too (the shrinker gave one name to both).
package W9

class c_2(private val handler: Any?, private val attribute: x9.c_2, private val flag: Boolean, private val kind: Int) : () -> Any {
    override fun invoke(): Any = "Core_DeviceAttributeHandler trackDeviceAttribute() : attribute: ${attribute.a}, force: $flag"
}
