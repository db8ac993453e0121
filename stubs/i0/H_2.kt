// Stand-in for Compose foundation's text selection Handle (renamed by the shrinker); reached from
// app/lambda/SwitchLambda.kt (case 17) through k0.N_2's mapping.
package i0

enum class H_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
