// Stand-in for a Compose internal that the shrinker renamed; only the members that
// app/lambda/SwitchLambda.kt (case 24) uses: a the current value, b where updates go, c the
// trigger whose callback b runs after an update.
package l0

abstract class M0_2 {
    abstract val a: Any?
    abstract val b: Any?
    abstract val c: Trigger?

    abstract class Trigger {
        abstract val b: Callback?
    }

    abstract class Callback {
        abstract fun c(trigger: Trigger, value: Any?)
    }
}
