// Stand-in for a predicate interface of an SDK's internals under the shrunk name the app uses
// (java.util.function.Predicate's job); app/util/SmartlookDispatcher.kt implements it.
package Oh

interface d_2 {
    fun test(t: Any): Boolean
}
