package app.device

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** View binding of the framed payment-method row: a FrameLayout root holding ivPaymentMethods. */
class DeviceAttribute(
    private val rootView: FrameLayout,
    val ivPaymentMethods: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
