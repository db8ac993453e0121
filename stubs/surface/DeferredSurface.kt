// Stand-in for CameraX's DeferrableSurface (camera-core is not on the class path); reached under
// this name from app/sync3/EventWorker.kt, which only names it.
package surface

open class DeferredSurface
