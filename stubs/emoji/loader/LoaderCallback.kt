// Stand-in for emoji2's loader callback of the background loader (private to the library), reached
// under this name from app/task/TaskRunnable.kt: passes the result on to the outer callback, then
// shuts the loading executor down.
package emoji.loader

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.update.AppUpdateManagerHolder
import java.util.concurrent.ThreadPoolExecutor

class LoaderCallback(
    private val callback: AppUpdateManagerHolder,
    private val executor: ThreadPoolExecutor,
) : EmojiCompat.MetadataRepoLoaderCallback() {

    override fun onLoaded(metadataRepo: MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailure(throwable ?: RuntimeException("EmojiCompat metadata failed to load"))
        } finally {
            executor.shutdown()
        }
    }
}
