package app.checkout.purchase

import android.os.Build
import android.os.Parcelable

import app.compat.ParcelReader

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.CartModel

import kotlin.jvm.internal.Lambda

/**
 * Supplies values of the payment sheet fragment:
 *  - `0`: the cart model from the "cart_model" argument, or null without arguments.
 *  - `1`: the "with_generate_new_cart" argument, true without arguments.
 *  - otherwise: the fragment itself.
 */
class FragmentArgumentProvider(val fragment: PaymentSheetFragment, val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        // API 33 and up read the cart model through ParcelReader; older releases read it with
        // getParcelable by key.
        0 -> fragment.arguments?.let {
            (if (Build.VERSION.SDK_INT >= 33) ParcelReader.readCartModel(it) as Parcelable?
            else it.getParcelable<Parcelable>("cart_model")) as CartModel?
        }
        // Arguments without this key give false; true comes only when there are no arguments at
        // all.
        1 -> fragment.arguments?.getBoolean("with_generate_new_cart") ?: true
        else -> fragment
    }
}
