package com.elmerio.features.store.paymentSheetFragment

import com.elmerio.bases.BaseViewModel
import javax.inject.Inject

/**
 * The payment screen's view model that the component makes with no dependencies (id 30 of
 * app.util.ViewModelFactory); it adds nothing to BaseViewModel.
 */
class PaymentViewModel @Inject constructor() : BaseViewModel()
