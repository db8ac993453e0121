// Stand-in for a marketing SDK's value callback (the SDK is not served on Maven Central), reached
// under this name from the merged class app/gifting/cities/DispatchLambda.kt, which hands it one
// value. Members called there only.
package callbacks

interface ValueCallback {
    fun onValue(value: Any)
}
