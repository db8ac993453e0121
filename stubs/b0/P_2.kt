// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 7): the modifier element remembered for a state;
// it keeps the state (a).
package b0

import androidx.compose.ui.Modifier

class P_2(@JvmField val a: p0_2) : Modifier.Element
