package com.elmerio.bases

import app.splash.startup.IntroDoneEvent
import app.splash.startup.IntroNextEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of screens that load nothing themselves: it brings only what BaseViewModel has
 * (the action streams that the base fragments observe).
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel() {

    /** The intro's continue button (IntroFragment): the next page, the intro done after the last. */
    fun continueButtonClicked() = submitDelegate(IntroNextEvent)

    /** The intro's skip button (IntroFragment): the intro is done as well. */
    fun skipButtonClicked() = submitDelegate(IntroDoneEvent)
}
