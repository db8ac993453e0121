// Stand-in for the date selector's text watcher (an inner class of the material date picker's
// selectors), reached under its shrunk name from app/checkout/purchase/BoundRunnable.kt: [m] the
// field's layout, [l] the selector's listener told (a()) that the selection is incomplete.
// Members called there only.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout

abstract class x_2(d: TextInputLayout, h: String, @JvmField val m: TextInputLayout, @JvmField val l: Listener) : e_2(d, h) {
    fun interface Listener {
        fun a()
    }
}
