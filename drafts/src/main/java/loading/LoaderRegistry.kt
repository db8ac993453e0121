package loading

/**
 * The image loader's registry of model loaders, which builds the loader of a model class and a
 * data class.
 */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
