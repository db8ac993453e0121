// Stand-in for WorkManager's Data.Builder with its values readable (reached under this name from
// app/sync2/SyncController.kt); build makes the served Data.
package workdata

import androidx.work.Data

class DataBuilder(private val kind: Int) {
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun putAll(map: Map<String, Any?>): DataBuilder {
        values.putAll(map)
        return this
    }

    fun build(): Data = Data.Builder().putAll(values).build()
}
