package app.executors

import java.util.concurrent.Executor

/** An executor that runs each command at once on the calling thread (kind 5, as RemoteSource uses it). */
class FailureCallback(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
