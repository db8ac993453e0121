// Stand-in for CameraX's surface output (closed when a surface future fails); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package app.binding

interface ClosableResource {
    fun close()
}
