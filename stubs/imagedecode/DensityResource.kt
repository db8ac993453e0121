// Stand-in for the image loader's resource metadata (Coil's ResourceMetadata): the density the
// resource was made for; read by app/pageinfo/DecodeDispatchLambda.kt (case 15). Members called there only.
package imagedecode

class DensityResource(val density: Int)
