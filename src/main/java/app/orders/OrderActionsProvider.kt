/*
 * Lazy argument reader for OrderOptionsSheetFragment: type 0 returns the parcelable list stored
 * under "actions_list", and any other type returns the fragment.
 */
package app.orders

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment

/** Lazy initializers for the options sheet: the "actions_list" argument, or the fragment itself. */
class OrderActionsProvider(private val fragment: OrderOptionsSheetFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (type==0){
            // Gives null when the fragment has no arguments or the key is absent. API 33 and later
            // use the class-checked lookup.
            fragment.arguments?.run {
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelableArrayList("actions_list", Parcelable::class.java)
                } else {
                    getParcelableArrayList<Parcelable>("actions_list")
                }
            }
        }else {
            fragment
        }
    }
}
