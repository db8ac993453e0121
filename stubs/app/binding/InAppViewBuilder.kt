// Stand-in for CameraX's Preview.SurfaceProvider (camera-core is not served): told of each surface
// request; implemented by app/binding/ValueHolder.kt and app/registrar/ComponentRegistry.kt.
package app.binding

interface InAppViewBuilder {
    fun onSurfaceRequested(request: PreviewRequest)
}
