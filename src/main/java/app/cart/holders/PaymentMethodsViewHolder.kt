/*
 * Row holder that exposes its PaymentMethodsView so the adapter can call setData on it.
 */
package app.cart.holders

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodsViewHolder(
    val paymentMethodsView: PaymentMethodsView
) : RecyclerView.ViewHolder(paymentMethodsView)
