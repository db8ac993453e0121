// Stand-in for the MoEngage SDK's stored device attribute (the SDK is not served on Maven Central):
// its name (e) and its value in text form (f).
package u

class x_2(@JvmField val e: String, @JvmField val f: String)
