/*
 * Row holder that keeps the action-options cell binding, whose root view is the row.
 */
package app.orders.adapters

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CellActionOrderOptionsBinding as ActionItemBinding

class OrderBindingHolder(val binding: ActionItemBinding) : RecyclerView.ViewHolder(binding.root)
