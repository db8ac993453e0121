// Stand-in for an internal class of the Sentry SDK under the shortened name the app uses (the shrinker
// renamed the bundled SDK's internals): d is the shared default instance that the app's merged
// wrapper builds its default holder around.
package io.sentry

class r0_2 private constructor() {
    companion object {
        @JvmField
        val d = r0_2()
    }
}
