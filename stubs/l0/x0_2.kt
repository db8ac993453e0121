// Stand-in for Compose material's DrawerState (renamed by the shrinker); only the members that
// app/lambda/SwitchLambda.kt (case 22) and l0.r0_2 use: a.d its confirmStateChange, close() the
// move to Closed.
package l0

abstract class x0_2 {
    abstract val a: Anchored

    abstract suspend fun close()

    abstract class Anchored {
        abstract val d: Any?
    }
}
