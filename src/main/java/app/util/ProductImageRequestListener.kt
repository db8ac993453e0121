package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import app.util.AppConfigHolder as ApiConstants
import com.elmerio.models.appArchitecture.ComponentsStyle
import R5.e_2
import S5.d_2
import z5.a_2

class ProductImageRequestListener(
    val imageView: ImageView,
) : e_2<Drawable> {

    override fun a(
        resource: Drawable,
        model: Any,
        dataSource: a_2
    ): Boolean {

        // Only the Full cell image type crops to fill the view. Every other type keeps the whole
        // image inside the view.
        val scaleType = when (ApiConstants.productCellStyle.imageType) {
            ComponentsStyle.ProductCellImageType.Full -> ImageView.ScaleType.CENTER_CROP
            else -> ImageView.ScaleType.CENTER_INSIDE
        }
        imageView.scaleType = scaleType
        imageView.setImageDrawable(resource)

        return true
    }

    override fun b(e: GlideException?, target: d_2<Drawable>): Boolean {
        // On failure the placeholder is always centred inside, whatever the cell image type.
        val scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.scaleType = scaleType
        imageView.setImageResource(R.drawable.ic_defualt_image_place_holder)
        return true
    }
}
