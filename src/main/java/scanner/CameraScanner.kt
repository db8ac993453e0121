package scanner

import camera.ImageAnalysisUseCase
import camera.PreviewUseCase
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * The barcode scanner's camera: the future of its camera provider, the preview and analysis use
 * cases bound to it, the executor frames are analysed on, and the bound camera.
 */
object CameraScanner {
    var cameraProviderFuture: Future<*>? = null
    var preview: PreviewUseCase? = null
    var analysisExecutor: Executor? = null
    var imageAnalysis: ImageAnalysisUseCase? = null
    var camera: Any? = null
}
