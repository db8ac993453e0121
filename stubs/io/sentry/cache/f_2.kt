// Stand-in for a MoEngage SDK step (not served on Maven Central) that the shrinker left under this
// name: a runnable that MainActivity's MoEngage start queues on the instance's task handler after the
// initialisation job (kind 16, with the instance and the builder). The stand-in SDK has nothing to set
// up there, so it does nothing.
package io.sentry.cache

class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
    }
}
