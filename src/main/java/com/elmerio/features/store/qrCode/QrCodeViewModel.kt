/*
 * Hilt-injected view model for the QR screen; it only adds the offer repository, imported here as
 * QrCodeRepository.
 */
package com.elmerio.features.store.qrCode

import app.api.OfferRepository as QrCodeRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QrCodeViewModel @Inject constructor(
    val productsRepository: QrCodeRepository,
): BaseViewModel()
