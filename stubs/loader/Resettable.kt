// Stand-in for Glide's model loader factory; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package loader

interface Resettable {
    fun buildLoader(registry: LoaderRegistry): ModelLoader
}
