// Stand-in for Compose UI's view-translation helper (internal to compose-ui), reached under this name
// from app/tasks/TaskRunner.kt (kind 11): it would put the translated texts of [responses] into the
// semantics nodes of [manager]'s view; the stand-in has no nodes, so there is nothing to translate.
package translation

import android.util.LongSparseArray

object TranslationResponses {
    @JvmStatic
    fun applyResponses(manager: CaptureManager, responses: LongSparseArray<*>) {}
}
