// Stand-in for the MoEngage push SDK's push helper (not served on Maven Central) under the name the
// app uses: its lazily made single instance and its static logger. Nothing is logged or sent.
package app.push

class PushPermissionHelper(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: PushPermissionHelper? = null

        /** Logs the message that [message] builds; the stand-in writes nothing. */
        @JvmStatic
        fun log(level: Int, throwable: Throwable?, tag: Any?, message: () -> String, flags: Int) {}
    }
}
