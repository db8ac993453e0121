/*
 * Holds one StoreFeaturesView for reuse by a RecyclerView adapter.
 */
package app.home.views

import androidx.recyclerview.widget.RecyclerView

class StoreFeaturesViewHolder(val view: StoreFeaturesView) : RecyclerView.ViewHolder(view)
