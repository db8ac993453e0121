/*
 * Wraps an IconItemBinding row for a RecyclerView. On creation it makes the root full width with
 * wrapped height, and styles the title and a trailing arrow icon, which starts hidden.
 */
package more

import com.elmerio.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconItemBinding
import java.util.Locale
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.color
import app.util.itemLayoutParams

class IconViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.layoutParams = itemLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        binding.title.textSize = 20f
        // An Arabic default locale gets a different icon code point from every other language. The
        // choice is read once, when the holder is made.
        val arrowText =
            (if (Locale.getDefault().language == "ar") ElmerioUtils.iconString(60004) else ElmerioUtils.iconString(
                60014
            ))

        binding.arrowIcon.apply {
            text = arrowText
            textSize = 14f
            visibility = View.GONE
            setTextColor(color(R.color.text_disabled_gray))
        }
    }
}
