package app.provider

import dagger.internal.DoubleCheck

/**
 * Wraps a provider so that it builds its value once, on the first get(), and returns that same
 * value afterwards.
 */
object ProviderFactory {
    @JvmStatic
    fun <T> provider(delegate: dagger.internal.Provider<T>): Provider<T> = DoubleCheck.provider(delegate)
}
