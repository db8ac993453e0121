package barcode

import cameraprovider.CameraProviderHandle

/**
 * What the scanner does with a read code: it holds the camera provider (released once a code is
 * read) and [onSuccess], which gets the code.
 */
class ScanResultHandler(val cameraProvider: CameraProviderHandle?, val onSuccess: Function1<*, *>)
