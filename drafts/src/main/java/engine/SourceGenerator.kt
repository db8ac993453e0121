// Stand-in for the image loader's source generator (com.bumptech.glide.load.engine.SourceGenerator,
// package-private in Glide): the step that fetches a model's data from its source, and either has it
// written to the disk cache first or hands it straight on. Members used by app/core2/Holder.kt only.
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import modelloader.LoadData

class SourceGenerator(
    @JvmField val helper: Helper,
    @JvmField val callback: FetcherReadyCallback
) {
    // The load that is running now; answers of an older load are dropped.
    @Volatile
    @JvmField
    var loadData: LoadData? = null

    // Data waiting to be written to the disk cache on the rescheduled run.
    @JvmField
    var dataToCache: Any? = null

    // The key of the load that produced the current data.
    @JvmField
    var originalKey: Key? = null

    /**
     * What the generator reads of the running decode job.
     */
    class Helper(@JvmField val diskCacheStrategy: DiskCacheStrategy)

    /**
     * The decode job that the generator answers to.
     */
    interface FetcherReadyCallback {
        /** Runs the job again; [reason] 2 means the fetched data is to be cached first. */
        fun reschedule(reason: Int)

        fun onDataFetcherReady(sourceKey: Key?, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key?)

        fun onDataFetcherFailed(attemptedKey: Key?, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)
    }
}
