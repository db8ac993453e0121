/*
 * Holds OrdersRepository for the payment sheet and adds nothing else to BaseViewModel.
 */
package com.elmerio.features.store.paymentSheetFragment

import app.api.OrdersRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentSheetViewModel @Inject constructor(
    val ordersRepository: OrdersRepository) : BaseViewModel()
