package container

import android.content.Context
import android.widget.RelativeLayout

/** The container of an in-app campaign's view, which receives the key events (back) while it shows. */
class KeyEventContainer(context: Context) : RelativeLayout(context) {
    val logTag = "InApp_8.7.1_KeyEventContainer"
}
