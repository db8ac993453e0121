/*
 * Suspends the fragment while it collects its page model flow. Each emission is passed to a
 * JsonModelCollector built from 14, sourceRestId and this fragment.
 */
package app.action

import app.config.JsonModelCollector
import com.elmerio.bases.BaseFragment

suspend fun BaseFragment<*, *>.collectStateCoroutine(
        sourceRestId: String
) {

    pageModelRepository.pagesFlow.collect(JsonModelCollector(14, sourceRestId, this))
}
