// Stand-in for WorkManager's constraint controller and its ConstraintTracker under the names the
// shrinker gave them; reached from app/shared/InAppLogLambda.kt (case 13): [a] is the tracker, whose
// [Tracker.c] is the lock, [Tracker.d] the listeners, and [Tracker.d] () stops tracking.
package v4

class d_2(@JvmField val a: Tracker) {

    abstract class Tracker {
        @JvmField
        val c = Any()

        @JvmField
        val d = LinkedHashSet<b_2>()

        abstract fun d()
    }
}
