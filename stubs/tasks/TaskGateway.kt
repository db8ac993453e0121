// Stand-in for a camera library's control interface as the merged class
// logging2/ProfileInstallerCallback.kt implements it (a control that does nothing): capture requests,
// outputs, flash mode, torch, sensor bounds and the extra configuration it holds.
package tasks

import android.graphics.Rect
import com.google.common.util.concurrent.ListenableFuture
import core.MapOptionViewHolder
import core.Payload

interface TaskResult

interface TaskOutput

interface TaskGateway {
    fun submitResult(result: TaskResult?)

    fun finish()

    fun openOutput(id: Int, type: Int): TaskOutput

    fun setMode(mode: Int)

    fun setEnabled(enabled: Boolean): ListenableFuture<*>

    fun bounds(): Rect

    fun addPayload(payload: Payload?)

    fun clearPayload()

    fun currentPayload(): Payload?

    fun bindOptions(holder: MapOptionViewHolder?)
}
