package search

import com.elmerio.features.store.search.SearchFragment

/**
 * The action of the search screen's camera-permission rationale: kind 0 asks for the camera
 * permission again. The clicked view is not used.
 */
class SearchRationaleAction(
    private val fragment: SearchFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        fragment.cameraLauncher.launch(fragment.cameraPermissions)
        return Unit
    }
}
