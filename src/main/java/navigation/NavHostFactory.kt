package navigation

import androidx.navigation.fragment.NavHostFragment

/** Builds the host of one bottom tab, showing the navigation graph [graphId]. */
object NavHostFactory {
    fun create(graphId: Int): NavHostFragment = NavHostFragment.create(graphId)
}
