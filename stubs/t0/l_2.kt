// The Compose Composer under the name the shrinker gave it (OBFUSCATED-TABLE: t0.l_2 = Composer);
// lambdas/ComposableInvoker.kt writes the name out in full, so it is an alias here.
package t0

typealias l_2 = androidx.compose.runtime.Composer
