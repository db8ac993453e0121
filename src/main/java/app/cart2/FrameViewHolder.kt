/*
 * Wraps a DeviceAttribute binding whose root must be a FrameLayout and gives that root
 * wrap-content flexbox layout params.
 */
package app.cart2

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceAttribute
import com.google.android.flexbox.FlexboxLayoutManager

class FrameViewHolder(val binding: DeviceAttribute): RecyclerView.ViewHolder(binding.root as FrameLayout){
    init {
        (binding.root as FrameLayout).layoutParams = FlexboxLayoutManager.LayoutParams(-2, -2)
    }
}
