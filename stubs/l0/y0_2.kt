// Stand-in for Compose material's DrawerValue (renamed by the shrinker), as
// app/lambda/SwitchLambda.kt (case 22) asks a drawer whether it may close.
package l0

enum class y0_2 {
    Closed,
    Open,
}
