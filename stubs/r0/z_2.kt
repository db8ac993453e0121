// Stand-in for a Compose internal that the shrinker renamed (Compose's internals are not public API);
// reached under this name from lambdas/ComposableInvoker.kt. The composable it
// stands for draws nothing here. Members called there only.
package r0

object z_2 {
    /** Composes the content for [state] (re-run by ComposableInvoker mode 1); draws nothing here. */
    fun b(state: kotlin.jvm.functions.Function0<*>, owner: F0.m_2, content: y1.m_2, body: B0.d_2, composer: androidx.compose.runtime.Composer, flags: Int) {}
}
