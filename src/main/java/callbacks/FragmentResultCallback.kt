package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.api.ApiRequestCall
import app.api.ResponseFlow
import app.flow.FlowWrapper as SuspendingFlow
import app.handlers.ViewModelAction
import app.storage.AppSchema
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.models.Branch

/**
 * The result of the new-address screen ("add_new_location") on the branches screen: a new address
 * (isNewAddress, the named address as "data") is saved, then the saved addresses are loaded again.
 * [kind] is the case of the merged listener (19).
 */
class FragmentResultCallback(private val fragment: BranchesFragment, private val kind: Int) : FragmentResultListener,
    (String, Bundle) -> Unit {
    // The form the fragment-ktx setFragmentResultListener takes.
    override fun invoke(requestKey: String, result: Bundle) = onFragmentResult(requestKey, result)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val model = fragment.createViewModel()
        val address = result.getParcelable<Branch>("data")
        if (result.getBoolean("isNewAddress") && address != null) {
            // Saved as the removal runs (DispatchLambda 25): the cached addresses are marked out of date.
            val repo = model.branchesRepository
            BaseViewModel.launchSafely(model,
                ResponseFlow(SuspendingFlow(ApiRequestCall(repo.cache, AppSchema.MyAddress, { repo.cartApi.saveAddress(address) }, null)), 0),
                onSuccess = ViewModelAction(model, 0))
        } else model.loadMyAddress()
    }
}
