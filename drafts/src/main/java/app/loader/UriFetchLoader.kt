package app.loader

import fetch.ImageListener

/**
 * Loads content URIs through the fetchers [factory] builds.
 */
class UriFetchLoader(@JvmField val factory: ImageListener) : Loader
