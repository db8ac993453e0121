/*
 * Turns one argument read on a branches sheet into a zero-argument function: the index picks the
 * value when the function is built, and the read runs each time it is invoked. A missing arguments
 * bundle falls back to a default.
 */
package branches

import android.os.Build
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.StoreScope
import compat.BundleReader
import kotlin.jvm.internal.Lambda

/** Reads one of the sheet's arguments, picked by [index]; any other index yields the fragment itself. */
class BranchesArgumentsLambda(fragment: BranchesSheetFragment, private val index: Int) :
    Lambda<Any?>(0), () -> Any? {

    private val fragment: BranchesSheetFragment

    override fun invoke(): Any? {
        return when (index) {
            // Only a missing bundle gives true here. A bundle that lacks the key still yields
            // false from getBoolean(key).
            0 -> fragment.getArguments()?.getBoolean("cancelable") ?: true
            1 -> fragment.getArguments()?.getBoolean("edit_mode", false) ?: false
            2 -> fragment.getArguments()?.getBoolean("read_only", false) ?: false
            3 -> fragment.getArguments()?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleReader.getScopeList(arguments)
                } else {
                    arguments.getParcelableArrayList<StoreScope>("scopes")
                }
            }
            else -> fragment
        }
    }

    init {
        this.fragment = fragment
    }
}
