// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (camera-core is not on the class
// path): the surface that a capture session could not use because it was closed.
package surface

class SurfaceClosedException(message: String, val deferrableSurface: DeferredSurface) : Exception(message)
