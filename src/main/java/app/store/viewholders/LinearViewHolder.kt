/*
 * Row holder for a TextBinding whose root must be a LinearLayout, or construction throws.
 */
package app.store.viewholders

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.sync3.TextBinding

class LinearViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)
