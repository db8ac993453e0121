// Stand-in for Glide's model cache (its size); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package loader

class ModelCache(val size: Int)
