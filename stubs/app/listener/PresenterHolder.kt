// Stand-in for a row holder of the media player's settings sub-menus; reached under this name from
// app/pageinfo/ClickDispatcher.kt. Members called there only.
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PresenterHolder(view: View, val presenter: Presenter) : RecyclerView.ViewHolder(view)
