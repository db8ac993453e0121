package com.elmerio.features.menuTheme.branches

import branches.BranchesLoadAction
import branches.BranchesResultLambda
import branches.MyAddressLoadAction
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow.FlowWrapper
import branches2.GetHomePageSuccess
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import javax.inject.Inject
import app.api.AddressRepository
import repository.BranchesCacheLoader
import repository.BranchesFetchLambda
import repository.MyAddressCacheLoader
import repository.MyAddressFetchLambda
import repository.RepositoryFlowMapper
import app.api.StoreRepository
import app.storage.AppSchema

@HiltViewModel
class BranchesViewModel @Inject constructor(val branchesRepository: AddressRepository, private val storeRepository: StoreRepository) : BaseViewModel() {

    /**
     * Results go to BranchesResultLambda and coroutine failures to BranchesLoadAction, both bound
     * to this view model.
     */
    fun loadBranches() {
        // Cache-backed request keyed by the branches entry, mapped before it is launched
        val branches = FlowWrapper(
            BranchesCacheLoader(branchesRepository.cache, AppSchema.Branches, BranchesFetchLambda(branchesRepository, null), null)
        )
        launchSafely(
            flow = RepositoryFlowMapper(branches, 1),
            onSuccess = BranchesResultLambda(this, 1),
            onError = BranchesLoadAction(this, null)
        )
    }

    /**
     * Differs from loadBranches only in the cache entry, the fetch lambda, the mapper and builder
     * arguments and the failure action.
     */
    fun loadMyAddress() {
        // Cache-backed request keyed by the user's address entry
        val addresses = FlowWrapper(
            MyAddressCacheLoader(branchesRepository.cache, AppSchema.MyAddress, MyAddressFetchLambda(branchesRepository, null), null)
        )
        launchSafely(
            flow = RepositoryFlowMapper(addresses, 2),
            onSuccess = BranchesResultLambda(this, 3),
            onError = MyAddressLoadAction(this, null)
        )
    }

    /**
     * The home page's sections, for the branches screen's photo slider: they go to the screen as
     * GetHomePageSuccess (an empty list when the answer holds none).
     */
    fun loadHomePage() {
        launchSafely(storeRepository.getHomePage(false), { result ->
            @Suppress("UNCHECKED_CAST")
            submitDelegate(GetHomePageSuccess((result as ResponseListModel<HomePageModel>).data ?: arrayListOf()))
        })
    }

    /** A result of login or of the address form: the user's addresses are loaded again. */
    fun refresh() = loadMyAddress()
}
