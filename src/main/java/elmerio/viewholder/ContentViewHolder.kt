/*
 * RecyclerView holder whose item view is an IntroImageView, kept as view for binding.
 */
package elmerio.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.intro.IntroImageView

class ContentViewHolder(val view: IntroImageView) : RecyclerView.ViewHolder(view)
