package com.elmerio.bases

import app.splash.startup.IntroDoneEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of screens that load nothing themselves: it brings only what BaseViewModel has
 * (the action streams that the base fragments observe).
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel() {

    /** The intro's continue button (IntroFragment): the intro is done. */
    fun continueButtonClicked() = submitDelegate(IntroDoneEvent)

    /** The intro's skip button (IntroFragment): the intro is done as well. */
    fun skipButtonClicked() = submitDelegate(IntroDoneEvent)
}
