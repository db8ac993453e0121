// Stand-in for a Compose internal that the shrinker renamed (Compose's internals are not public API);
// reached under this name from lambdas/ComposableInvoker.kt. The composable it
// stands for draws nothing here. Members called there only.
package i4

import kotlin.reflect.KProperty0

object a_2 {
    /** Composes the content for [state] (re-run by ComposableInvoker mode 0); draws nothing here. */
    fun e(state: KProperty0<*>, owner: F0.m_2, content: Z.c_2, body: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, flags: Int) {}

    /**
     * Requests focus for a focus target node (app/sizeguide/CompositeLambda.kt, case 23). The
     * stand-in nodes belong to no focus owner, so the request fails: false.
     */
    fun F(node: J0.t_2): Boolean = false
}
