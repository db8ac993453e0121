// Stand-in for the media player's codec buffer enqueuer; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package codec

import android.os.Bundle
import sample.EncryptionInfo

interface Processor {
    fun start()

    fun flush()

    fun shutdown()

    fun awaitCompletion()

    fun queueInput(index: Int, size: Int, flags: Int, timeUs: Long)

    fun queueSecureInput(index: Int, info: EncryptionInfo, timeUs: Long, flags: Int)

    fun setParameters2(parameters: Bundle?)
}
