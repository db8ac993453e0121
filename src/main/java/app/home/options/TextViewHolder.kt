/*
 * Wraps a FlagOptionBinding so its root view serves as a RecyclerView row.
 */
package app.home.options

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlagOptionBinding

class TextViewHolder(val binding: FlagOptionBinding) : RecyclerView.ViewHolder(binding.root)
