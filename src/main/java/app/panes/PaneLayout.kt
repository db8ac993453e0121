package app.panes

import android.content.Context
import android.widget.FrameLayout
import androidx.window.layout.WindowLayoutInfo

/**
 * A layout of panes that follows the window's folding features; [windowInfo] is the latest
 * window layout info, read on the next layout.
 */
class PaneLayout(context: Context) : FrameLayout(context) {
    var windowInfo: WindowLayoutInfo? = null
}
