package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyHeaderBinding
import app.settings2.ProviderC
import app.util.setClickHandler

/** The loyalty header row of the settings list (for a visitor): its action goes to clicksCallback. */
class SheetCallbacks(val binding: LoyaltyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    var clicksCallback: ProviderC? = null

    init {
        binding.btnLoyaltyAction.setClickHandler { clicksCallback?.onClick() }
    }
}
