/*
 * Reads the notify_model Parcelable from the sheet's arguments and never returns null, falling
 * back to a new AvailabilityNotify when the bundle or value is missing.
 */
package app.store.notifyme

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product
import kotlin.jvm.functions.Function0

class NotifyModelArg(private val fragment: NotifyMeSheetFragment):Function0<Any> {
    override fun invoke() : Product.AvailabilityNotify {
        val arguments = fragment.arguments
        if (arguments != null) {
            // API 33 and above use the typed getParcelable overload, older versions the generic
            // one, with the result cast to AvailabilityNotify.
            val notify = (if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable("notify_model", Product.AvailabilityNotify::class.java)
            else arguments.getParcelable<Parcelable>("notify_model")) as Product.AvailabilityNotify?
            if (notify != null) {
                return notify
            }
        }
        return Product.AvailabilityNotify()
    }
}
