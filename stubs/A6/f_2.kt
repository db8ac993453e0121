// Stand-in for a MoEngage SDK internal (the SDK is not served on Maven Central): the holder of the
// SDK's attribute handler (g), which the device-attribute task reads.
package A6

class f_2(@JvmField val g: Any?)
