// Stand-in for Compose's TextFieldValue as app/lambda/SwitchLambda.kt (case 7) reads it (renamed
// by the shrinker): b its text, c its composition range.
package o1

abstract class t_2 {
    abstract val b: Any?
    abstract val c: Any?
}
