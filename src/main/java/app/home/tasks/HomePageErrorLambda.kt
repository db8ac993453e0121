package app.home.tasks

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.launch

/**
 * A failed latest-cart request of the home page: the request is made again in the view model's
 * scope, through CartRefreshTask, which waits six seconds before fetching.
 */
class HomePageErrorLambda(private val viewModel: HomePageViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        viewModel.viewModelScope.launch { CartRefreshTask(viewModel).execute() }
    }
}
