/*
 * Checks that CacheManager stores a JSON page in DataStore under an AppSchema and three numbers
 * and returns it only for those same numbers. hasCache judges freshness from a timestamp kept
 * under the schema's cacheUpdateKeyName, which the test ages directly instead of waiting.
 */
package app.storage

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceKeys
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val store by lazy {
        // newFile gives a unique path inside the folder, and deleting it leaves DataStore to
        // create the file itself; this is lazy because the folder exists only after the rule runs.
        DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("cache.preferences_pb").also { it.delete() } })
    }
    private val cache by lazy { CacheManager(store, RuntimeEnvironment.getApplication()) }

    @After
    fun close() = scope.cancel()

    @Test
    fun aSavedPageIsReadBackWhileFreshAndExpiresAfterItsMinutes() = runBlocking {
        val page = JsonObject().apply { addProperty("name", "Shoes") }

        assertFalse(cache.hasCache(AppSchema.Categories))
        cache.writeCache(page, AppSchema.Categories, 100, 2, 20)

        // The same three numbers return the page; changing the middle one from 2 to 3 misses.
        assertEquals(page, cache.readCache(AppSchema.Categories, 100, 2, 20))
        assertNull(cache.readCache(AppSchema.Categories, 100, 3, 20))
        assertTrue(cache.hasCache(AppSchema.Categories))

        // Writes a millisecond timestamp one minute past the schema's expiryMinutes, so hasCache
        // treats the page as stale.
        val older = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(AppSchema.Categories.expiryMinutes + 1)
        store.save(PreferenceKeys.stringKey(AppSchema.Categories.cacheUpdateKeyName), older.toString())
        assertFalse(cache.hasCache(AppSchema.Categories))
    }

    @Test
    fun nothingIsWrittenWithoutASchema() = runBlocking {
        // With a null schema, writeCache returns null and stores nothing, so the cache stays
        // empty.
        assertNull(cache.writeCache(JsonObject(), null, 1, 1, 1))
        assertFalse(cache.hasCache(AppSchema.Settings))
    }
}
