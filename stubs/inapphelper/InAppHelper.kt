// Stand-in for the MoEngage in-app SDK's helper (not served on Maven Central) under the short package the app uses:
// its lazily made single instance.
package inapphelper

class InAppHelper {
    companion object {
        @JvmStatic
        var instance: InAppHelper? = null
    }
}
