package processing

import payload.Payload

/** Takes a decoded [Payload]; app/tasks/TaskRunner.kt (kind 9) hands one over on the runner's thread. */
fun interface Processor {
    fun process(payload: Payload)
}
