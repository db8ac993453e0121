// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 5): the node updater handed to a modifier
// materializer; only its composer (a) is read.
package app.frame

import androidx.compose.runtime.Composer

class H0_2(@JvmField val a: Composer)
