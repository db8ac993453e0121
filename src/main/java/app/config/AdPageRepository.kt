package app.config

import com.google.gson.Gson
import com.elmerio.models.AdModel
import java.util.ArrayList
import kotlinx.coroutines.flow.first

class AdPageRepository(
    private val dataStoreManager: DataStoreManager,
) {

    val gson = Gson()

    /** The data store the ads are kept in. */
    val dataStore: DataStoreManager
        get() = dataStoreManager

    fun pagesFlow(): MappedFlow =
        MappedFlow(dataStoreManager.observe(DataStoreManager.adsKey, ""), this, 0)

    suspend fun recordPageView(ad: AdModel) {
        // This takes a single snapshot of the stored ads. The cast throws unless the value is an
        // ArrayList<AdModel>.
        val current = pagesFlow().first() as ArrayList<AdModel>
        // Marks the current page as closed on the first matching ad and stores the list again
        val entry = current.find {
            it.pages?.contains("all") == true ||
                it.pages?.contains(ad.currentPage) == true
        }
        entry?.closeIn?.add(ad.currentPage)
        // The whole list is written back even when no entry matched.
        dataStoreManager.saveValue(DataStoreManager.adsKey, gson.toJson(current))
    }
}
