package app.ralbeza

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.appArchitecture.TabBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * What the bottom navigation's selection listener of the host screen works with: the host, the
 * navigation view and its tabs, the fragment tag of each tab's graph, the tag shown now, whether
 * the first tab is shown, the nav controller of the shown tab, and the tab colours and icon size.
 */
class TabSelectedHandler(
    @JvmField val host: RalbeZaFragment,
    @JvmField val bottomNav: BottomNavigationView,
    @JvmField val tabList: List<TabBar.Tab>,
    @JvmField val graphIdToTagMap: SparseArray<String>,
    @JvmField val selectedItemTag: Ref.ObjectRef<String>,
    @JvmField val isOnFirstFragment: Ref.BooleanRef,
    @JvmField val selectedNavController: MutableLiveData<NavController>,
    @JvmField val firstFragmentTag: String,
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val iconSize: Int
)
