/*
 * Loads pages of T for Paging, parsing JSON with Gson into a ResponseListModel. When cacheType and
 * cacheStore are both set, load reads pages only from the cache and never calls request. Otherwise
 * it calls request, writes the result to cacheStore if one exists, and builds the page from it.
 * Pages are numbered from 1 with 15 items each, and a next key exists only when the response has a
 * non-empty next link.
 */
package app.action

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.storage.AppSchema
import app.storage.CacheManager
import com.google.gson.Gson
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.runBlocking

import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.EmptyCoroutineContext

/** Generic cached, gson-backed paging source. */
class ListPagingSource<T : Any>(
    val responseType: Type,
    val request: suspend (Int, Int) -> com.google.gson.JsonObject
) : PagingSource<Int, T>() {
    /**
     * Cache settings read by load; the cache-only path runs only when cacheType and cacheStore are
     * both non-null.
     */
    val cacheTtl: Long = 0L
    val cacheStore: CacheRepository? = null
    val cacheType: AppSchema? = null

    /**
     * Picks the page nearest the anchor and returns its previous key plus one, or else its next
     * key minus one. Example: an anchor inside page 3 has prevKey 2, giving 3. There is no refresh
     * key without an anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key marks the first load, which starts at page 1.
        val page = params.key ?: 1
        cacheType?.let { key ->
            cacheStore?.let { store ->
                try {
                    // A cache miss returns an empty page with no neighbours, which ends paging
                    // rather than falling through to request.
                    if (store.isCached(key, cacheTtl)) {
                        val manager = store as CacheManager
                        val json = runBlocking(EmptyCoroutineContext) {
                            // Reads this page's entry stored at size 15.
                            manager.readCache(key, cacheTtl, page, 15)
                        }

                        if (json != null) {

                            val model: ResponseListModel<T> = Gson().fromJson(json, responseType)
                            val data = model.data
                            // Fall back to the nested links block when the pagination has no direct next link
                            val next = model.pagination?.next ?: model.pagination?.links?.next
                            // Example: page 3 with a next link gives prevKey 2 and nextKey 4. Page
                            // 1 never has a prevKey.
                            return LoadResult.Page(
                                data = (data ?: ArrayList()).toList(),
                                prevKey = if (page != 1) page - 1 else null,
                                nextKey = if (next.isNullOrEmpty()) null else page + 1
                            )
                        }
                        // A null cache read also ends paging with an empty page.
                        return LoadResult.Page(
                            data = mutableListOf(),
                            prevKey = null,
                            nextKey = null
                        )
                    } else {
                        return LoadResult.Page(
                            data = mutableListOf(),
                            prevKey = null,
                            nextKey = null
                        )
                    }
                } catch (e: IOException) {
                    // Only IOException becomes LoadResult.Error; Gson parse failures are runtime
                    // exceptions and propagate.
                    return LoadResult.Error(e)
                }
            }
        }
        return try {
            // Requests this page with 15 items.
            val json = request(page, 15)
            cacheStore?.let { store ->
                val manager = store as CacheManager
                // Stores the raw JSON before parsing, under cacheType with this page number and
                // size 15.
                runBlocking { manager.writeCache(json, cacheType, cacheTtl, page, 15) }
            }
            val model: ResponseListModel<T> = Gson().fromJson(json, responseType)
            // Only pagination.next is read on this path, not the nested links block.
            val next = model.pagination?.next
            val data = model.data
            LoadResult.Page(
                data = (data ?: ArrayList()).toList(),
                prevKey = if (page != 1) page - 1 else null,
                nextKey = if (next.isNullOrEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }
}
