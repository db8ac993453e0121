package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserViewBinding
import app.settings2.ProductActionListener
import app.settings2.ProviderC

/** The signed-in user's row of the settings list: name, phone, wallet balance and points. */
class UserViewHolder(val binding: UserViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var clickListener: ProductActionListener? = null
    var actionListener: ProviderC? = null
}
