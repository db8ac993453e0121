/*
 * Holds a row built from the gifting layout that fills the width. It puts a fixed character string
 * on btnSendGift and forwards clicks on iconButton to listener.
 */
package app.ui.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionGiftingBinding as GiftOptionBinding
import app.util.LayoutSize
import app.util.ViewUtils

class IconButtonViewHolder(
    val binding: GiftOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    var listener: ((View?) -> Unit)? = null

    init {
        binding.root.layoutParams = ViewUtils.layoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        binding.btnSendGift.setText("\ue94d")
        // The listener is read at click time, so it can be set or replaced after creation. While
        // it is null, a click does nothing.
        binding.iconButton.setOnClickListener {
            listener?.invoke(it)
        }
    }
}
