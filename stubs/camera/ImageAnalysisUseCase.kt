// Stand-in for CameraX's ImageAnalysis use case (its analyzer, the lock it is set under and the
// analyzer wrapper that frames go through); reached from app/checkout/purchase/MultiTaskRunnable.kt.
// Members called there only.
package camera

import cameraconfig.AnalysisConfig
import java.util.concurrent.Executor

class ImageAnalysisUseCase(val config: AnalysisConfig) {
    val analysisLock = Any()
    val analyzerWrapper = AnalyzerWrapper()
    var analyzer: Any? = null
    var active = false
        private set

    /** Marks the use case active: it has an analyzer to hand frames to. */
    fun notifyActive() {
        active = true
    }

    class AnalyzerWrapper {
        val lock = Any()
        var subscribedAnalyzer: AnalyzerAdapter? = null
        var userExecutor: Executor? = null
    }
}
