package com.elmerio.features.menuTheme.branches

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** What the edit-or-remove sheet of a saved address asked for. */
sealed class AddressEditRemove : UiAction() {

    /** Edit the address. */
    @Parcelize
    object AddressEdit : AddressEditRemove()

    /** Remove the address. */
    @Parcelize
    object AddressRemove : AddressEditRemove()
}

/** The screen that opened the edit-or-remove sheet: told when the sheet closes on a choice. */
interface UpdateBottomSheetDissmissListener {
    fun onAddressDismiss(dismissed: Boolean)
}
