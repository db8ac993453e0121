/*
 * Holds the offer repository for the notify-me sheet and adds nothing beyond BaseViewModel.
 */
package com.elmerio.features.store.notifyMe

import app.api.OfferRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotifyMeSheetViewModel @Inject constructor(val productsRepository: OfferRepository) : BaseViewModel()
