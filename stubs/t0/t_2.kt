// Stand-in for the Compose runtime class that app/shared/InAppLogLambda.kt (case 5) hands each entry
// of a changed set to, under the name the shrinker gave it: [w] records one changed value.
package t0

open class t_2 {
    val recorded = ArrayList<Any?>()

    open fun w(value: Any?) {
        recorded.add(value)
    }
}
