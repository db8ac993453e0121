package tabs

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.appArchitecture.TabBar
import com.google.android.material.navigation.NavigationBarView
import helpers.IconUtils
import kotlin.jvm.internal.Ref

/**
 * Switches the bottom tabs of the store host. Each tab has its own NavHostFragment (tag in
 * [activeFragmentIdMap] by graph id); the selected one is attached and made primary, the others
 * detached, and leaving the first tab puts the first tab on the back stack so that back returns
 * to it. The tab icons are redrawn in the selected and unselected colours.
 */
class TabSelectionListener(
    private val fragment: RalbeZaFragment,
    private val bottomNavigationView: NavigationBarView,
    private val imageSize: Int,
    private val tabs: List<TabBar.Tab>,
    private val selectedTabColor: Long,
    private val unselectedTabColor: Long,
    private val activeFragmentIdMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val firstFragmentTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragmentManager = fragment.childFragmentManager
        if (fragmentManager.isStateSaved) return false
        val newTag = activeFragmentIdMap.get(item.itemId) ?: return false
        if (selectedItemTag.element != newTag) {
            // Everything above the first tab goes; the first tab itself stays.
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            if (firstFragmentTag != newTag) {
                val transaction = fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                // The first tab's host is detached while another tab shows.
                fragmentManager.findFragmentByTag(firstFragmentTag)?.let { transaction.detach(it) }
                transaction.addToBackStack(firstFragmentTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedItemTag.element = newTag
            isOnFirstFragment.element = newTag == firstFragmentTag
            selectedNavController.value = selected.navController
        }
        updateIcons(item.itemId)
        return true
    }

    private fun updateIcons(selectedId: Int) {
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val tab = tabs.firstOrNull { it.type?.name == menuItem.titleCondensed?.toString() }
                ?: tabs.getOrNull(i) ?: continue
            menuItem.icon = IconUtils.createTabIcon(
                bottomNavigationView.context,
                tab.icon?.toInt() ?: 0,
                if (menuItem.itemId == selectedId) selectedTabColor else unselectedTabColor,
                imageSize
            )
        }
    }
}
