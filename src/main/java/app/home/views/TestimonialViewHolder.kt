/*
 * Wraps one TestimonialView so RecyclerView can hold and reuse it.
 */
package app.home.views

import androidx.recyclerview.widget.RecyclerView

class TestimonialViewHolder (
    val theView: TestimonialView
): RecyclerView.ViewHolder(theView)
