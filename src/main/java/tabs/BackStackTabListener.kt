package tabs

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref

/**
 * Keeps the bottom tabs in step with the back stack of the store host: when back has taken the
 * first tab's entry off the stack while another tab was shown, the first tab is selected again;
 * a selected tab whose controller has lost its destination starts its graph again.
 */
class BackStackTabListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragment: RalbeZaFragment,
    private val firstFragmentTag: String?,
    private val bottomNavigationView: NavigationBarView,
    private val firstItemNavigationId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val fragmentManager = fragment.childFragmentManager
        if (!isOnFirstFragment.element && !isOnBackStack(fragmentManager, firstFragmentTag)) {
            bottomNavigationView.selectedItemId = firstItemNavigationId.element
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }

    private fun isOnBackStack(fragmentManager: FragmentManager, name: String?): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == name }
}
