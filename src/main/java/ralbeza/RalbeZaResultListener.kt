package ralbeza

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.action.UiAction
import app.ralbeZa.lambdas.DeepLinkRouter
import app.ralbeZa.lambdas.ReloadCartAction
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.DeepLinking
import kotlinx.coroutines.launch

/**
 * The fragment results that the store host listens to, by [kind]: 0 "login_actions", the login's
 * end (loginSuccess), takes the login screen off the tab it opened in (a guest's heart on a
 * product page), back to the screen under it; 3 "action" carries an action under "action" that
 * the host handles; 1 "generate_new_cart" reloads the cart; 2 "deep_linking" carries a link
 * under "deep_linking" that the host opens (through [DeepLinkRouter]: a guest's checkout or
 * rating link asks for the login instead).
 */
class RalbeZaResultListener(private val fragment: RalbeZaFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> fragment.childFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .forEach { it.navController.popBackStack(R.id.loginFragment, true) }
            3 -> (read(result, "action") as? UiAction)?.let(fragment::handleAction)
            1 -> fragment.handleAction(ReloadCartAction)
            2 -> (read(result, "deep_linking") as? DeepLinking)?.let {
                fragment.lifecycleScope.launch { DeepLinkRouter(fragment, it).route() }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun read(bundle: Bundle, key: String): Parcelable? =
        if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, Parcelable::class.java)
        else bundle.getParcelable(key)
}
