// Stand-in for CameraX's controller release step; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package resources

interface Releasable {
    fun releaseResources()
}
