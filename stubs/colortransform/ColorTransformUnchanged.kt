// Stand-in for the image loader's pixel opacity (Coil's PixelOpacity), which an animated
// transformation returns; app/pageinfo/DecodeDispatchLambda.kt (case 16) stores it on the drawable.
package colortransform

enum class ColorTransformUnchanged {
    /** The transformation leaves the opacity of the pixels as it was. */
    UNCHANGED
}
