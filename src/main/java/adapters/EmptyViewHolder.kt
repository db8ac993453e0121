package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that only carries its view: the adapters bind the view itself (or nothing, for the
 * blank fallback rows).
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
