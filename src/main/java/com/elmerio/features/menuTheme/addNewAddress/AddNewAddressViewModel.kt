/*
 * Adds only the injected address repository to the shared BaseViewModel behaviour.
 */
package com.elmerio.features.menuTheme.addNewAddress

import app.api.AddressRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddNewAddressViewModel @Inject constructor(val branchesRepository: AddressRepository) :
    BaseViewModel()
