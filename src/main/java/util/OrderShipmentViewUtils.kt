@file:JvmName("OrderShipmentViewUtils")

package util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.util.statusColor
import com.elmerio.models.Order
import app.util.loadImage as loadImageFrom

/** The colour of an order status, by its slug. */
fun getOrderStatusColor(slug: Order.Slug?, context: Context): Int = slug.statusColor(context)

/** The colour of a status given by name (as a shipment's status comes), matched to the order slugs. */
fun getOrderStatusColor(status: String?, context: Context): Int =
    getOrderStatusColor(Order.Slug.entries.firstOrNull { it.name.equals(status, ignoreCase = true) }, context)

fun loadImage(view: ImageView, url: String?) = view.loadImageFrom(url)

/** A rectangle rounded by [radius], filled with [fillColor], with an optional border. */
fun roundedDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.TRANSPARENT,
    radius: Float = 0f,
    fillColor: Int = Color.TRANSPARENT
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setStroke(strokeWidth, strokeColor)
    cornerRadius = radius
    setColor(fillColor)
}
