package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyHeaderBinding as PollingRepository
import app.home.adapter.StoreAboutAdapter
import app.settings2.SettingsUrlCallback

/**
 * The last row of the settings list: social icons, the tax number (its certificate opens by
 * taxClickListener), the business-centre certificate and the app version.
 */
class CertificateViewHolder(val binding: PollingRepository) : RecyclerView.ViewHolder(binding.root) {
    val socialIconsAdapter = StoreAboutAdapter()
    var taxClickListener: SettingsUrlCallback? = null
    var socialClickListener: SettingsUrlCallback? = null
    var certificateClickListener: SettingsUrlCallback? = null
}
