/*
 * Wraps a PaymentBinding as a RecyclerView row; the binding root must be a ConstraintLayout, or
 * construction throws.
 */
package app.store.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.PaymentBinding

class CardViewHolder(val binding: PaymentBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
