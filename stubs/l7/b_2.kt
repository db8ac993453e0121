// Stand-in for an SDK's internal under the shrunk name the app uses: app/util/SmartlookDispatcher.kt
// calls q() when a held message matches; the stand-in records nothing.
package l7

object b_2 {
    @JvmStatic
    fun q() {}
}
