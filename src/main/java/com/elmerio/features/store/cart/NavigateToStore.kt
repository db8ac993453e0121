package com.elmerio.features.store.cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Go back to the store; [isStart]: to its start screen. */
@Parcelize
data class NavigateToStore(val isStart: Boolean) : UiAction()
