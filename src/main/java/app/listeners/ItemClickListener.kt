package app.listeners

import android.view.View
import app.util.openUrl
import com.elmerio.models.OrderProduct

/**
 * A click on an item of an order row. Kind 8 is an order's file: it opens the file's address
 * (the browser or a viewer downloads it); a file without an address does nothing.
 */
class ItemClickListener(private val item: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> (item as OrderProduct.Files).url?.let { view.context.openUrl(it) }
        }
    }
}
