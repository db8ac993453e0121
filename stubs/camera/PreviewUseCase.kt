// Stand-in for CameraX's Preview use case (camera-core is not on the class path); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

import android.os.Handler
import android.os.Looper
import cameraconfig.PreviewConfig
import java.util.concurrent.Executor

class PreviewUseCase(val config: PreviewConfig) {
    var surfaceProviderExecutor: Executor = DEFAULT_SURFACE_PROVIDER_EXECUTOR
    var surfaceProvider: Any? = null
        private set

    fun setSurfaceProvider(provider: Any?) {
        surfaceProvider = provider
    }

    companion object {
        /** Surface requests are handed to the provider on the main thread. */
        @JvmField
        val DEFAULT_SURFACE_PROVIDER_EXECUTOR: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
