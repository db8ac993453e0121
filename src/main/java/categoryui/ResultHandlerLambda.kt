package categoryui

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.ResponseModel

/**
 * The success handler of the categories view model's requests; [kind] selects the result path.
 * Kind 1: the custom categories response, whose page goes to the screen as [CustomCategoriesLoaded].
 */
class ResultHandlerLambda(private val viewModel: BaseViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val response = result as ResponseModel<CustomCategoriesModel>?
        viewModel.submitDelegate(CustomCategoriesLoaded(response?.data))
    }
}
