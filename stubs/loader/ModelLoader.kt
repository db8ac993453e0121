// Stand-in for Glide's model loader; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package loader

interface ModelLoader
