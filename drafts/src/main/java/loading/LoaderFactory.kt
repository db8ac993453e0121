package loading

/**
 * Builds a data loader, drawing on the loaders of [registry].
 */
interface LoaderFactory {
    fun build(registry: LoaderRegistry?): DataLoader
}
