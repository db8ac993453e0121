// Stand-in for the MoEngage SDK's attribute kind (the SDK is not served on Maven Central); the app
// compares with DEVICE only.
package x9

enum class d_2 {
    DEVICE
}
