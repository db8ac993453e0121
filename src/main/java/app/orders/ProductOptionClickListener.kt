/*
 * Click handler for a product option value shown in an ElmerioTextView, with the behaviour chosen
 * by which constructor built it. Mode 0 stores the value on the fragment and, if it is non-empty,
 * starts ValidateNameCoroutine on the main dispatcher. Mode 1 copies the value to the clipboard
 * and shows a success toast.
 */
package app.orders

import android.os.Bundle
import android.view.View
import app.startup.BaseHiltActivity
import toast.ToastType as MessageType
import app.util.ElmerioUtils
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductOptionClickListener : View.OnClickListener {
    // 0 checks the picked value, any other mode copies it to the clipboard
    val mode: Int
    val fragment: OrderProductOptionsSheetFragment
    val value: String
    val view: ElmerioTextView

    /**
     * The argument order fragment, value, view selects mode 0; the reversed order below selects
     * mode 1.
     */
    constructor(fragment: OrderProductOptionsSheetFragment, value: String, view: ElmerioTextView) {
        mode = 0
        this.fragment = fragment
        this.value = value
        this.view = view
    }

    constructor(view: ElmerioTextView, value: String, fragment: OrderProductOptionsSheetFragment) {
        mode = 1
        this.view = view
        this.value = value
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        val fragment = fragment
        val name = value
        val view = view

        when (mode) {
            0 -> {
                // Stored even when empty, because the coroutine reads the value back from the
                // fragment rather than from this listener.
                fragment.pendingValue = name
                if (name.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch(block = ValidateNameCoroutine(fragment, view, null))
                }
            }
            else -> {
                val context = view.context
                ElmerioUtils.copyToClipboard(context, name)
                val activity = fragment.requireActivity()
                // Fails if the "copy_to_clipboard" entry is missing or is not a String.
                val message = fragment.languageWords.mobileApp.strings["copy_to_clipboard"] as String
                val type = MessageType.SUCCESS
                // The toast appears only on a BaseHiltActivity; the clipboard copy above happens
                // either way.
                if (activity is BaseHiltActivity) {
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putSerializable("type", type)
                    toast.arguments = bundle
                    toast.isCancelable = false
                    toast.show(activity.supportFragmentManager, "MessagesDialog")
                }
            }
        }
    }
}
