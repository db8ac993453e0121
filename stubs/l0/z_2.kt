// Stand-in for a Compose internal that the shrinker renamed (the holder of an anchored drag state's
// offset j and last velocity k, both app.frame.f0_2); only the members that
// app/lambda/SwitchLambda.kt (case 21) uses.
package l0

abstract class z_2 {
    abstract val a: Holder

    abstract class Holder {
        abstract val j: Any?
        abstract val k: Any?
    }
}
