// An executor that runs each task at once on the calling thread; app/registrar/ComponentRegistry.kt hands it out
// (id 20).
package app.executors

import java.util.concurrent.Executor

enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
