// Stand-in for CameraX's ProcessingException (androidx.camera:camera-core is not on the class
// path): the error a surface processor reports when it can't take a surface.
package androidx.camera.core

class ProcessingException : Exception {
    constructor() : super()

    constructor(cause: Throwable?) : super(cause)
}
