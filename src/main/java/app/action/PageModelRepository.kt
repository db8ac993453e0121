package app.action

import app.config.AdPageRepository
import app.config.MappedFlow
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainActivity

/**
 * The store of the app's adverts and the pages they show on (the main view model's
 * appAdsDataStore), as a screen reads it (collectStateCoroutine).
 */
val BaseFragment<*, *>.pageModelRepository: AdPageRepository
    get() = (requireActivity() as MainActivity).viewModel.appAdsDataStore

/** The stored adverts as they change (AdPageRepository.pagesFlow()). */
val AdPageRepository.pagesFlow: MappedFlow
    get() = pagesFlow()
