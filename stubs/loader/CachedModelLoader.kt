// Stand-in for Glide's model loader over a model cache; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package loader

class CachedModelLoader(val cache: ModelCache, private val kind: Int) : ModelLoader
