/*
 * Supplies one value from the sheet by arg: 0 gives option_id, 1 gives product_id, anything else
 * the fragment itself; no arguments bundle gives 0L.
 */
package app.store.notifyme

import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import kotlin.jvm.functions.Function0

class NotifyMeFragmentArg(private val fragment: NotifyMeSheetFragment,private val arg : Int):Function0<Any?> {
    override fun invoke(): Any?{
        return when (arg){
            0 -> fragment.arguments?.getLong("option_id") ?: 0L
            1 -> fragment.arguments?.getLong("product_id") ?: 0L
            else -> fragment
        }
    }

}
