/*
 * Opens a URL in the fragment's context. Kinds 0 and 1 take the argument as the URL string, and
 * any other kind takes a StoreAbout and opens its url.
 */
package app.settings2

import app.util.ElmerioUtils as AppUtils
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.StoreAbout

class SettingsUrlCallback(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(ctx: Any?) {
        when (kind) {
            // Nothing opens while the fragment has no context.
            0 -> fragment.context?.let { c -> AppUtils.openUrl(c, ctx as String) }
            1 -> fragment.context?.let { c -> AppUtils.openUrl(c, ctx as String) }
            else -> {
                // A StoreAbout with a null url opens nothing.
                val about = ctx as StoreAbout
                about.url?.let { url ->
                    fragment.context?.let { c -> AppUtils.openUrl(c, url) }
                }
            }
        }
    }
}
