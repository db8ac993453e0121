package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.elmerio.models.appArchitecture.enums.ScreenType
import kotlinx.parcelize.Parcelize

/** The bottom tab bar of the app: its tabs, colours (ARGB as Long) and design. */
@Parcelize
class TabBar(
    val tabs: ArrayList<Tab>? = null,
    val bg: Long? = null,
    val selectedTabColor: Long? = null,
    val unselectedTabColor: Long? = null,
    val elementDesign: TabBarDesign? = null,
) : Parcelable {

    @Parcelize
    class Tab(
        val type: ScreenType? = null,
        val text: String? = null,
        val icon: Long? = null,
    ) : Parcelable

    enum class TabBarDesign {
        Default,
        Background,
        Bottom,
        DashTop,
        DashBottom,
    }

    /** Puts the tabs in the order of their screens. */
    fun sortScreen() {
        tabs?.sortBy { it.type?.ordinal ?: Int.MAX_VALUE }
    }
}
