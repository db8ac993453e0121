/*
 * Supplies the profile screen with its stores and repository. fetchProfile launches
 * FetchProfileCoroutine on viewModelScope, so a load in progress is cancelled when the view model
 * is cleared.
 */
package com.elmerio.features.store.profile

import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import com.elmerio.bases.BaseViewModel
import app.config.PreferencesRepository as JsonStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile.FetchProfileCoroutine

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val userDataStore: JsonStore,
    val authRepository: AuthRepository,
) : BaseViewModel() {

    fun fetchProfile(isRefresh: Boolean) {
        viewModelScope.launch(block = FetchProfileCoroutine(this, isRefresh))
    }
}
