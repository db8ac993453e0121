package com.elmerio.features.store.productDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elmerio.models.ProductDetails
import androidx.lifecycle.viewModelScope
import app.api.CartRepository
import app.api.OfferRepository
import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import app.config.CartDataStore
import app.config.LikedProductsDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.action.UiAction
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.StoreSettingsReader
import kotlin.coroutines.resume
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.flow.Flow
import app.productdetails.ProductDetailsCallback
import app.productdetails.EmptyHolderC
import com.elmerio.models.GiftModel
import com.elmerio.models.ResponseModel

class ProductDetailsViewModel(
	val productsRepository: OfferRepository,
	internal val cartRepository: CartRepository,
	internal val storeRepository: StoreRepository,
	internal val cartDataStore: CartDataStore,
	internal val languageWords: LanguageWords,
	internal val settingsManager: StoreSettingsReader,
	internal val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

	// The screen's one-off actions (ProductDetailsFragment collects them while started).
	private val _actions = MutableSharedFlow<UiAction>()
	val actions: SharedFlow<UiAction> = _actions

	private val _result = MutableLiveData<Result<Product?>>()
	val result: LiveData<Result<Product?>> = _result

	private val _error = MutableLiveData<Boolean>()
	val error: LiveData<Boolean> = _error

	/**
	 * Shared with the size-guide sheet (both take this view model at activity scope): true asks an
	 * open sheet to close.
	 */
	val sizeGuideNavigateTo = MutableLiveData<Boolean>()

	/**
	 * The images the zoom sheet shows (that sheet takes this view model at activity scope too): the
	 * product screen publishes the list just after it shows the sheet.
	 */
	val clientImages = MutableLiveData<ArrayList<ProductDetails.Image>>()

	/** The latest list a product screen request loaded (ProductDetailsListHandler); never null once set. */
	val mutableResult = MutableLiveData<ArrayList<*>>()

	/**
	 * -1 means no option is selected. Any value above -1 clears the error flag.
	 */
	/**
	 * The last id that collectProductStateJob took from the liked-products store; -1 until one comes.
	 */
	val mutableSelectedProductId = MutableStateFlow<Long>(-1L)

	private val _selectedOptionIds = MutableStateFlow<Long>(-1L)
	val selectedOptionIds: StateFlow<Long> = _selectedOptionIds.asStateFlow()

	init {
		// This collector lives as long as viewModelScope, so every later selection is observed.
		viewModelScope.launch {
			selectedOptionIds.collect { optionId ->
				if (optionId > -1L) {
					_error.postValue(false)
				}
			}
		}
	}

	/** How many products are liked, as the liked-products store emits it (again on every change). */
	fun dataFlow(): Flow<Long> = likedProductsDataStore.dataFlow()

	suspend fun fetchProductComments(productId: Long, reloadSource: Boolean = false): List<Any?> {
		// Suspends until the request reports back. A failure or an empty result resumes with an
		// empty list, so callers get no error from the request itself.
		return suspendCancellableCoroutine { continuation ->
			launchSafely(productsRepository.getProductComments(
				productId, type = "products", forceRefresh = reloadSource
			),
				onSuccess = {
					continuation.resume(it.data.orEmpty())
				},
				onError = {
					continuation.resume(emptyList())
				})
		}
	}

	/** The products repository, by the name the gift information load uses. */
	val repository: OfferRepository get() = productsRepository

	/** The gift information answer: a gift goes to the screen as GetGiftInformation (nothing for none). */
	fun onGiftInformationLoaded(response: ResponseModel<GiftModel>) = ProductDetailsCallback(this, 0).invoke(response)

	/** Collects [flow] as launchSafely does (loading events, [onSuccess], [onError] or the usual error event). */
	fun <T> collectFlow(flow: Flow<T>, onSuccess: (T) -> Unit, onError: (suspend (ApplicationError) -> Unit)? = null) =
		launchSafely(flow, onSuccess, onError)

	fun notifyWhenAvailable(
		code: String,
		mobile: String,
		productId: Long,
		email: String,
		name: String
	) {
		// Only success posts false to error and tells the screen (EmptyHolderC: the quick order
		// sheet's success). A failure leaves the current error value unchanged.
		launchSafely(productsRepository.submitContactForm(
			productsIds = arrayListOf(productId),
			code = code,
			mobile = mobile,
			email = email,
			name = name
		),
			onSuccess = {
				_error.postValue(false)
				submitDelegate(EmptyHolderC)
			}
		)
	}

}
