// Stand-in for Compose's MutableFloatState as app/lambda/SwitchLambda.kt (case 21) writes it (renamed
// by the shrinker): g sets its value.
package app.frame

abstract class f0_2 {
    abstract fun g(value: Float)
}
