// Stand-in for CameraX's shared executor; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package common

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object CommonUtils {
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    fun sharedExecutor(): Executor = executor
}
