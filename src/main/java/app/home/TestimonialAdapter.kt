/*
 * Shows Testimonial entries in TestimonialView cells built with the current design, and binds each
 * cell by passing its item to setData.
 */
package app.home

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.views.TestimonialView
import app.home.views.TestimonialViewHolder
import com.elmerio.models.HomePageModel.Testimonial
import com.elmerio.models.HomePageModel.TestimonialDesign

class TestimonialAdapter : RecyclerView.Adapter<TestimonialViewHolder>() {
    var design: TestimonialDesign = TestimonialDesign.Simple
    val items: ArrayList<Testimonial> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's own hashCode, so two items with the same hash share an id.
        return items[position % items.size].hashCode().toLong()
    }

    /**
     * design is read once per holder, so changing it affects only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder {
        val context = parent.context
        return TestimonialViewHolder(
            TestimonialView(
                context,
                design
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) {
        // Since the count equals items.size, the modulo leaves the position unchanged: with 5
        // items, position 3 maps to 3.
        val currentPosition = position % items.size
        val item = items[currentPosition]
        holder.theView.setData(item)

    }
}
