/*
 * Calls loadHome(false), then collects the liked-blogs flow, so execute returns only once that
 * flow completes.
 */
package app.home.tasks

import com.elmerio.features.store.homePage.HomePageViewModel

class LoadingCollectTask(private val viewModel: HomePageViewModel) {
    suspend fun execute() {
        viewModel.loadHome(false)
        viewModel.likedProductsDataStore.getLikedBlogs().collect {

        }
    }
}
