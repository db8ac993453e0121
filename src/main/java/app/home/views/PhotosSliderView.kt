package app.home.views

import android.content.Context
import android.view.View
import app.store.viewholders.BaseCustomView
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.AppData

/**
 * Only holds slider state; the optional views stay null until assigned.
 */
class PhotosSliderView(context: Context, defStyle: Int) : BaseCustomView(context, defStyle) {

    /**
     * Must be assigned before it is read, or lateinit access throws.
     */
    lateinit var appData: AppData
    var photosSliderDesign: HomePageModel.PhotosSliderDesign? = null
    var imageView: ShapeableImageView? = null
    var dividerView: View? = null

}
