package app.loader

/**
 * The image loader's registry of model loaders.
 */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
