// The executor that app/registrar/ComponentRegistry.kt hands a preview surface over on: it runs each task at once on the calling
// thread.
package app.offset

import app.executors.ImmediateExecutor
import java.util.concurrent.Executor

object OffsetFactory {
    fun executor(): Executor = ImmediateExecutor.INSTANCE
}
