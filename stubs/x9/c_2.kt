// Stand-in for the MoEngage SDK's tracked attribute (the SDK is not served on Maven Central), under
// the short name the shrinker left: its name (a), its value (b) and its kind (c).
package x9

class c_2(@JvmField val a: String, @JvmField val b: Any?, @JvmField val c: d_2)
