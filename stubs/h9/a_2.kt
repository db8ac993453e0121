// Stand-in for MoEngage SDK log messages of the device-attribute task (the SDK is not served on Maven
// Central): kind 0 an attribute already stored, 1 one to be sent, 2 a failure.
package h9

class a_2(private val handler: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : attribute already tracked"
        1 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : tracking attribute"
        else -> "Core_DeviceAttributeHandler trackDeviceAttribute() : failed"
    }
}
