/*
 * Sends locally stored batches to the server for one SDK instance and records each outcome.
 * onAppOpen schedules a flush and queues a job that runs batchAndSyncData, which reads the stored
 * batches, adds metadata through addBatchMetadata, sends each one and deletes it on success. A
 * failed send goes to handleSyncFailure, which either raises the retry count and records the
 * response code or, past the limit, saves a failure record and deletes the batch. That record is
 * attached to later batches until a send succeeds.
 */
package core.reports

import android.content.Context
import api.InAppApiManager
import app.sync.CameraCaptureHelper
import app.sync.SyncConfig
import appstate.AppStateTracker
import batch.BatchEntity
import sdk.SdkInstance
import network.SyncResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import registry.SdkRegistry
import registry.TriggerEvaluator
import storage.ReportsRepository
import core.task.JobInfo
import core.reports.sync.SyncMode
import utils.CoreUtils

/**
 * Responsible for batching locally stored data and syncing it with the server.
 */
class ReportsManager(private val sdkInstance: SdkInstance) {

    /**
     * Created once per manager and used by scheduleFlush for every flush request.
     */
    private val apiManager = InAppApiManager(sdkInstance)

    /**
     * Guards batchAndSyncData, so two runs for this manager cannot read and delete the same
     * batches at once.
     */
    private val lock = Any()

    fun onAppOpen(context: Context, triggerPoint: TriggerPoint) {
        sdkInstance.logger.log { "Core_ReportsHandler onAppOpen() : " }

        // Scheduling runs before the sync job is submitted; both steps log and swallow their own
        // errors, so a failure in one does not stop the other.
        scheduleFlush(context, false)

        syncInteractionData(context, triggerPoint)
    }

    fun addBatchMetadata(
        batch: BatchEntity,
        appState: String,               // foreground / background
        triggerPoint: TriggerPoint,     // what caused the sync
        lastFailedData: String?         // was there anything failed previously
    ) {

        // Writes into the batch's own meta object, so the change is seen by whatever later reads
        // batch.json. A missing meta key or an unparsable lastFailedData throws and is logged, and
        // any keys already written stay in place.
        try {

            sdkInstance.logger.log { "Core_ReportsHandler addBatchMetadata() : " }

            val metaJson = batch.json.getJSONObject("meta") // get data from json

            // is the batch created in foreground or background
            metaJson.put("appState", appState)

            // appending the triggerPoint that caused the sync
            metaJson.put("t_p", triggerPoint.value)

            // Retry details are added only after at least one failed attempt, for example r_c 2
            // together with batch.data as r_r.
            if (batch.count > 0) {
                // add retry data
                metaJson.put("r_c", batch.count)
                metaJson.put("r_r", batch.data)
            }

            // add the previously failed batch data
            if (lastFailedData != null) {
                // The stored text is parsed so it is nested as an object rather than as a string.
                metaJson.put("l_b", JSONObject(lastFailedData))
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ReportsHandler addBatchMetadata() : " }
        }
    }

    fun scheduleFlush(context: Context, force: Boolean) {
        try {
            sdkInstance.logger.log { "Core_ReportsHandler scheduleFlush() : " }
            val repository = SdkRegistry.storage(context, sdkInstance)
            apiManager.sync(context, repository.timeOfLastEvent, force)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ReportsHandler scheduleFlush() : " }
        }
    }

    /**
     * Syncs the stored batches one after another.
     * Returns true once no batches are left and false when a sync fails.
     */
    fun batchAndSyncData(context: Context, triggerPoint: TriggerPoint, isAppForeground: Boolean): Boolean {
        // All work, including handleSyncFailure, runs while holding lock, so a second caller waits
        // until this run returns.
        synchronized(lock) {
            try {
                sdkInstance.logger.log {
                    "Core_ReportsHandler batchAndSyncData() : triggerPoint: $triggerPoint, isAppForeground: $isAppForeground"
                }
                val repository = SdkRegistry.reportsRepository(context, sdkInstance)
                var syncResult: SyncResult
                // One evaluator is reused for every batch of this run.
                val triggerEvaluator = TriggerEvaluator(sdkInstance, 4)

                // The batch list is read again after each full pass, so batches stored during the
                // run are also sent. The loop ends only by returning true when none are left, or
                // false on a failed send.
                while (true) {
                    val batches = repository.localRepository.getBatches()
                    val localRepository = repository.localRepository
                    val localSdkInstance = localRepository.sdkInstance
                    // number of stored batches, 0 when it can't be read
                    val currentId: Long = try {
                        localSdkInstance.logger.log { "Core_LocalRepository getBatchCount() : " }
                        localRepository.dbAdapter.getRowCount("BATCH_DATA")
                    } catch (e: Throwable) {
                        localSdkInstance.logger.log(1, e) { "Core_LocalRepository getBatchCount() : " }
                        0L
                    }

                    if (batches.isEmpty()) {
                        sdkInstance.logger.log { "Core_ReportsHandler batchAndSyncData() : no pending batches" }
                        return true
                    }

                    batches.forEachIndexed { index, batch ->
                        val batchMetadata = triggerEvaluator.prepare(context, batch)
                        sdkInstance.logger.log {
                            "Core_ReportsHandler batchAndSyncData() : retry count: ${batchMetadata.count}"
                        }

                        // A batch is final only while the app is in the background and either it
                        // is the last row by count or the count is -1.
                        val isfinalBatch: Boolean =
                            (currentId == -1L || index.toLong() == (currentId - 1)) && !AppStateTracker.isForeground

                        sdkInstance.logger.log {
                            "Core_ReportsHandler batchAndSyncData() : isFinalBatch: $isfinalBatch, index: $index, " +
                                "batch count: $currentId, batches: ${batches.size}"
                        }

                        // Read for each batch, so once a successful send clears the record, the
                        // next batch carries none.
                        val lastFailedBatch: String? =
                            repository.localRepository.dataAccessor.preference.getString("last_failed_batch_data", null)

                        addBatchMetadata(
                            batchMetadata,
                            if (AppStateTracker.isForeground) "foreground" else "background",
                            triggerPoint,
                            lastFailedBatch
                        )

                        val syncEvaluator = triggerEvaluator.createHelper(batchMetadata.json)
                        sdkInstance.logger.log {
                            "Core_ReportsHandler batchAndSyncData() : request id: ${syncEvaluator.lastRequestId}"
                        }

                        // The first argument hashes the evaluator's pending requests and
                        // permissions combined with the app version from local metadata;
                        // SyncConfig carries the final-batch flag and the caller's foreground
                        // flag.
                        syncResult = repository.syncData(
                            CoreUtils.hash(
                                syncEvaluator.pendingRequests + syncEvaluator.pendingPermissions +
                                    repository.localRepository.getMetaData().appVersion
                            ),
                            batchMetadata.json,
                            SyncConfig(isfinalBatch, isAppForeground)
                        )
                        sdkInstance.logger.log {
                            "Core_ReportsHandler batchAndSyncData() : sync success: ${syncResult.success}"
                        }

                        // if the sync fails, the failure is handled and syncing stops
                        if (!syncResult.success) {
                            // Returning here leaves later batches stored for the next run;
                            // handleSyncFailure decides what happens to this batch.
                            handleSyncFailure(syncResult, batchMetadata, syncEvaluator, repository)
                            return false
                        }

                        if (lastFailedBatch != null) {
                            // The previous failure record has now gone out with this batch, so it
                            // is removed.
                            repository.clearFailedBatch()
                        }

                        // delete the batch once synced successfully
                        repository.deleteBatch(batchMetadata)

                        // Stored after every successful batch, so it holds the time of the latest
                        // one.
                        val lastSyncTime = System.currentTimeMillis()
                        repository.localRepository.dataAccessor.preference.putLong(lastSyncTime, "last_event_sync_time")
                    }
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "Core_ReportsHandler batchAndSyncData() : " }
            }
            // Reached only after an exception, because every normal exit from the loop returns
            // inside it.
            return false
        }
    }

    /**
     * The form the report task runs (app/task/TaskRunnable.kt): with the default mode the app's
     * foreground state is read when the run starts, as syncInteractionData does.
     */
    fun batchAndSyncData(context: Context, triggerPoint: TriggerPoint, syncMode: SyncMode): Boolean =
        batchAndSyncData(context, triggerPoint, AppStateTracker.isForeground)

    /**
     * Throws JSONException when batch.data is not a JSON array text; inside batchAndSyncData this
     * lands in its catch and the run returns false.
     */
    @Throws(JSONException::class)
    fun handleSyncFailure(
        syncResult: SyncResult,
        batch: BatchEntity,
        syncEvaluator: CameraCaptureHelper,
        repository: ReportsRepository
    ) {
        // log when sync fails
        sdkInstance.logger.log {
            "Core_ReportsHandler handleSyncFailure() : sync failed, response code: ${syncResult.code}"
        }

        // For the code 1000 the batch is neither changed nor deleted, so it stays stored and is
        // sent again on a later run.
        val code = syncResult.code

        // no retry for this response code
        if (code == 1000) {
            sdkInstance.logger.log { "Core_ReportsHandler handleSyncFailure() : retry not required" }
            return
        }

        // batchSize from the reports config serves as the retry limit: with a limit of 3, a batch
        // at count 3 is stored as failed and deleted, while one at count 1 moves to count 2.
        val currentCount = batch.count

        // once the retry limit is reached the batch is stored as the last failed batch and deleted,
        // otherwise the retry count and the failure code are stored in the batch
        if (currentCount >= sdkInstance.config.reportsConfig.batchSize) {
            sdkInstance.logger.log { "Core_ReportsHandler handleSyncFailure() : retry count exhausted" }

            // The failure record keeps the request id, retry count and reasons, so the next batch
            // can carry it under l_b.
            val failedBatch = JSONObject()
            failedBatch.put("b_num", syncEvaluator.lastRequestId)
            failedBatch.put("r_c", batch.count)
            failedBatch.put("r_r", batch.data)

            val failedBatchJson = failedBatch.toString()
            val localRepository = repository.localRepository
            try {
                localRepository.dataAccessor.preference.putString("last_failed_batch_data", failedBatchJson)
            } catch (e: Throwable) {
                localRepository.sdkInstance.logger.log(1, e) { "Core_LocalRepository storeLastFailedBatch() : " }
            }
            // The batch is deleted even when storing the record failed.
            repository.deleteBatch(batch)

        } else {
            sdkInstance.logger.log {
                "Core_ReportsHandler handleSyncFailure() : will retry, request id: ${syncEvaluator.lastRequestId}"
            }
            batch.count = currentCount + 1
            val intervalArray = batch.data
            sdkInstance.logger.log {
                "Core_ReportsHandler handleSyncFailure() : retry reasons: $intervalArray, code: $code"
            }
            // The reasons keep a window of five: for [500, 500, 502, 503, 504] and code 408 the
            // first entry is dropped, giving [500, 502, 503, 504, 408]; a shorter array just grows
            // by one.
            val array = JSONArray(intervalArray)
            if (array.length() == 5) {
                array.remove(0)
            }
            array.put(code)
            sdkInstance.logger.log { "Core_ReportsHandler handleSyncFailure() : updated retry reasons: $array" }
            val jsonString = array.toString()
            batch.data = jsonString
            sdkInstance.logger.log {
                "Core_ReportsHandler handleSyncFailure() : updating batch, retry count: ${batch.count}"
            }
            // Saving the updated entity keeps the higher count and the reasons for the next
            // attempt and for the r_c and r_r metadata.
            repository.saveBatch(batch) // adding the updated batch with the interval array saved in data
        }
        sdkInstance.logger.log { "Core_ReportsHandler handleSyncFailure() : completed" }
    }

    // submits the sync job to the task handler
    fun syncInteractionData(context: Context, triggerPoint: TriggerPoint) {
        // The job runs later on the task manager, and its runnable reads the foreground state when
        // it runs, not when it is submitted.
        try {
            sdkInstance.logger.log { "Core_ReportsHandler syncInteractionData() : " }
            sdkInstance.taskManager.submitJob(
                JobInfo(
                    "SEND_INTERACTION_DATA",
                    true,
                    Runnable {
                        batchAndSyncData(context, triggerPoint, AppStateTracker.isForeground)
                    }
                )
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "Core_ReportsHandler syncInteractionData() : " }
        }
    }
}
