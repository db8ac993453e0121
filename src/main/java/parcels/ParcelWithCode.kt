package parcels

import android.os.Parcel
import android.view.View

/**
 * A view's saved state that carries one int, [code], after the state of the view's superclass; the
 * shared creator com.google.android.material.timepicker.k_2 (case 2) reads it back in that order.
 */
class ParcelWithCode(parcel: Parcel) : View.BaseSavedState(parcel) {
    var code = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(code)
    }
}
