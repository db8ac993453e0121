/*
 * Displays an intro image, picked by device size from a list of IntroModel entries.
 */
package app.intro

import android.content.Context
import app.util.ElmerioUtils as AppUtils
import app.util.ImageLoaders
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.appArchitecture.IntroModel

class IntroImageView(context: Context) : ShapeableImageView(context) {

    // Tablets show the large intro image, other devices the medium one.
    internal fun setData(item: ArrayList<IntroModel>) {
        val model = if (AppUtils.isTablet(context)) {
            // The first match wins when several entries share a type; with no match, a null image
            // is passed to loadImage.
            item.firstOrNull { it.type == IntroModel.ImageType.LargeImage }
        } else {
            item.firstOrNull { it.type == IntroModel.ImageType.MediumImage }
        }
        ImageLoaders.loadImage(this, model?.image)
    }

}
