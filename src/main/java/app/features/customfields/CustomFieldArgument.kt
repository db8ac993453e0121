/*
 * Lazily supplies a value for a CustomFieldsSheetFragment, chosen by index: index 0 yields the
 * CustomField stored in the fragment's arguments, and any other index yields the fragment itself.
 */
package app.features.customfields

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.models.CustomField
import compat.ParcelableArgs

class CustomFieldArgument(private val fragment: CustomFieldsSheetFragment, private val index: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {

        when (index) {
            0 -> {
                val arguments = fragment.arguments
                // Missing arguments give null; API 33 and up reads through ParcelableArgs, older
                // versions use getParcelable with the "custom_field" key.
                @Suppress("DEPRECATION") return if (arguments != null) {
                    (if (Build.VERSION.SDK_INT >= 33) ParcelableArgs.readCustomField(
                        arguments
                    ) else arguments.getParcelable<Parcelable>(/* key = */ "custom_field")) as CustomField?
                } else null
            }

            else -> return fragment
        }
    }
}
