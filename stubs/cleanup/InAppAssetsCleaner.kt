// Stand-in for MoEngage in-app's assets cleaner (not served on Maven Central): its repository's
// preference store (where the last HTML-assets deletion time is kept) and the deletion itself, which
// has no assets to delete here; reached under this name from core/reports/ReportsTask.kt. Members
// called there only.
package cleanup

import android.content.Context
import sdk.SdkInstance

class InAppAssetsCleaner(val context: Context, val sdkInstance: SdkInstance, val kind: Int) {
    val repository = Repository()

    fun deleteHtmlAssets() {}

    class Repository {
        val localRepository = LocalRepository()
    }

    class LocalRepository {
        val dataAccessor = DataAccessor()
    }

    class DataAccessor {
        val preference = Preference()
    }

    /** Long values by key, kept in memory. */
    class Preference {
        private val values = HashMap<String, Long>()

        fun getLong(key: String, defaultValue: Long): Long = values[key] ?: defaultValue

        fun putLong(value: Long, key: String) {
            values[key] = value
        }
    }
}
