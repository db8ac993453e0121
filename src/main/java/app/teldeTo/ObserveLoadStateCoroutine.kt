/*
 * Registers a mode 1 TeldeToClickLambda so that each load state change reaches handleLoadState.
 */
package app.teldeTo

import com.elmerio.features.store.teldeTo.TeldeToFragment

suspend fun TeldeToFragment.observeLoadState() {
    blogsAdapter.addLoadStateListener(TeldeToClickLambda(this, 1))
}
