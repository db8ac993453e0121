// Stand-in for the media player's control view as its settings menu sees it (the player, the
// settings popup and its two sub-menus); reached under this name from app/pageinfo/ClickDispatcher.kt.
// Members called there only.
package app.listener

import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

class Presenter(
    val resources: Resources,
    val anchorView: View,
    val dialog: PopupWindow,
    val optionOne: RecyclerView.Adapter<*>,
    val optionTwo: RecyclerView.Adapter<*>,
) {
    /** The player the menu acts on. */
    var featureSet: Any? = null

    /** The settings menu's rows: their current values, shown under their titles. */
    val options = SettingsRows()

    class SettingsRows {
        val items = arrayOfNulls<String>(2)
    }

    /** Opens the popup over [anchor] with the sub-menu [option]. */
    fun selectOption(option: RecyclerView.Adapter<*>, anchor: View) {
        dialog.dismiss()
        dialog.showAsDropDown(anchor)
    }

    /**
     * Brings the controls up to date with the player (run posted, from app/binding/RemoteSource.kt);
     * the stand-in shows no player state, so there is nothing to update.
     */
    fun refresh() {
    }

    companion object {
        /** The settings button: opens the settings popup over the anchor. */
        fun handleClick(presenter: Presenter) {
            presenter.dialog.showAsDropDown(presenter.anchorView)
        }
    }
}
