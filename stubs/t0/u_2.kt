@file:OptIn(InternalComposeApi::class)
// Stand-in for Compose runtime's Updater.set and CompositionLocalProvider (one value) as the shrinker
// outlined them; reached under this name from app/productdetails/ProductDetailsComposable.kt. Members
// called there only.
package t0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import lambdas.ContentLambda

object u_2 {
    /** Sets [value] on the current node through [setter] when it changed. */
    fun C(value: Any?, setter: Any?.(Any?) -> Unit, composer: Composer) {
        Updater<Any?>(composer).set(value, setter)
    }

    /** Composes [content] with [value] provided. */
    fun a(value: ProvidedValue<*>, content: ContentLambda, composer: Composer, changed: Int) {
        composer.startProvider(value)
        content.invoke(composer, changed shr 3 and 14)
        composer.endProvider()
    }

    /**
     * The changed flags passed on when a composable re-runs (Compose's updateChangedFlags, reached from
     * lambdas/ComposableInvoker.kt): the flags as given.
     */
    fun E(flags: Int): Int = flags
}
