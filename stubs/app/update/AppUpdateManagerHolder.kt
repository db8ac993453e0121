// Stand-in for a class that the shrinker merged under this name and that app/task/TaskRunnable.kt
// reaches in three roles: WorkManager's generational id of a work spec, the in-app module's clock,
// and emoji2's callback for the loaded emoji metadata (the outer callback of the background loader).
package app.update

import androidx.emoji2.text.MetadataRepo
import work.model.PermissionRequest
import work.processing.ResultHolder

abstract class AppUpdateManagerHolder {

    abstract fun onLoaded(metadataRepo: MetadataRepo)

    abstract fun onFailure(throwable: Throwable)

    companion object {
        fun getWorkId(workSpec: ResultHolder.WorkSpec): PermissionRequest = PermissionRequest(workSpec.id, workSpec.generation)

        fun getCurrentTime(): Long = System.currentTimeMillis()
    }
}
