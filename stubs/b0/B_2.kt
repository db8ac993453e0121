// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 6): the modifier element remembered for a
// function; it keeps the function (a).
package b0

import androidx.compose.ui.Modifier

class B_2(@JvmField val a: Function1<Any?, Any?>) : Modifier.Element
