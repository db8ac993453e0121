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

    constructor(context: Context) : this(context, 0)

    /**
     * Must be assigned before it is read, or lateinit access throws.
     */
    lateinit var appData: AppData
    var design: HomePageModel.PhotosSliderDesign? = null

    /** Assigned by the adapter right after the layout is inflated into the view. */
    lateinit var imageView: ShapeableImageView
    lateinit var overlayView: View

}
