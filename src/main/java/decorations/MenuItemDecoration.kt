package decorations

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The line between the rows of the "more" menu (a vertical list). */
class MenuItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
