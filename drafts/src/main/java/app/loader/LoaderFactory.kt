package app.loader

/**
 * Builds a loader, drawing on the loaders of [parent].
 */
interface LoaderFactory {
    fun createAdapter(parent: LoaderRegistry): Loader
}
