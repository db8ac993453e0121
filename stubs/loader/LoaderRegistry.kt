// Stand-in for Glide's multi-model loader factory; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package loader

class LoaderRegistry
