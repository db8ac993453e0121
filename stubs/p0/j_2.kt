package p0

import l0.z0_2

// Stand-in for a Compose/coroutines internal that the shrinker renamed; only the members that
// app.dispatch3.SwitchedLambda (case 26) uses.
abstract class j_2 {
    @JvmField
    var h: z0_2? = null

    abstract fun e()
}
