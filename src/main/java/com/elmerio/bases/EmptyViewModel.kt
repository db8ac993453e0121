package com.elmerio.bases

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of screens that load nothing themselves: it brings only what BaseViewModel has
 * (the action streams that the base fragments observe).
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
