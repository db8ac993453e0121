@file:JvmName("ThemeTextColors")

package app.util

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R

/** The text and icon colour of the cart's orange notice rows (on their light orange fill). */
fun RecyclerView.ViewHolder.getThemeTextColor(): Int = ContextCompat.getColor(itemView.context, R.color.theme_orange)
