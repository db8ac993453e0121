/*
 * A bottom sheet that shows the product's images full size in a snapping horizontal list, with a
 * row of thumbnails and a page indicator. It gets the product view model scoped to the activity,
 * so `clientImages` is the same data the product screen holds. Thumbnail taps and indicator page
 * changes scroll the image list, a video callback scrolls the thumbnails, and a tap on an image
 * closes the sheet. All of this is wired in `onFirstViewCreated`. Each new image list refills the
 * slider and is also handed to `ImageListUpdateHandler`.
 */
package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentImagesZoomBinding as ImageSliderZoomBinding
import app.util.setClickHandler
import app.productdetails.imageslider.ImageSliderAdapter
import app.productdetails.imageslider.ThumbnailAdapter
import app.productdetails.imageslider.ImageListUpdateHandler
import javax.inject.Inject

@AndroidEntryPoint
class ImageSliderZoomSheetFragment :
    Hilt_ImageSliderZoomSheetFragment<ImageSliderZoomBinding, ProductDetailsViewModel>() {

    /**
     * Supplies `appColor` to the thumbnail adapter.
     */
    @Inject
    lateinit var appData: AppData

    /** The image to start on ("position", 0 when absent) and whether the indicator scrolls itself ("auto_scroll"). */
    internal val imageUrls = lazy { arguments?.getInt("position") ?: 0 }
    internal val thumbnailUrls = lazy { arguments?.getBoolean("auto_scroll") ?: false }
    private val viewModel by activityViewModels<ProductDetailsViewModel>()

    /**
     * Created only in `onFirstViewCreated`, so reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var thumbnailsAdapter: ThumbnailAdapter

    /**
     * Built with the fragment and given an empty list, so it has a list before the first
     * `clientImages` value arrives.
     */
    internal val imageSliderAdapter = ImageSliderAdapter().also { imageAdapter ->
        imageAdapter.images = arrayListOf()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageSliderZoomBinding {
        return ImageSliderZoomBinding.inflate(inflater, container, false)
    }
    override fun createViewModel(): ProductDetailsViewModel {
        return viewModel
    }

    override fun onFirstViewCreated() {
        setDefaultShowListener()
        // Falls back to 0xFFFFFF when `appColor` is null.
        thumbnailsAdapter = ThumbnailAdapter(appData.appColor?.toInt() ?: 0xFFFFFF)

        binding?.apply {
            btnClose.setClickHandler { dismiss() }
            thumbnailsRecycler.adapter = thumbnailsAdapter
            // The thumbnail index is used directly as the image position, so both lists must share
            // the same order.
            thumbnailsAdapter.listener = { position ->
                imageRecycler.smoothScrollToPosition(position)
            }
            // Snaps the image list to its items
            PagerSnapHelper().attachToRecyclerView(imageRecycler)

            imageRecycler.adapter = imageSliderAdapter
            imageSliderAdapter.imageCallback = {
                dismiss()
            }
            imageSliderAdapter.videoCallback = { position ->
                thumbnailsRecycler.smoothScrollToPosition(position)
            }

            indicator.onPageChangedListener = { page ->
                imageRecycler.smoothScrollToPosition(page)
            }

            // Observing with `viewLifecycleOwner` stops updates once the view is destroyed. Each
            // value is copied into a new `ArrayList` for the adapter and a separate one for the
            // handler, so neither shares the LiveData list. `notifyDataSetChanged` redraws every
            // item.
            viewModel.clientImages.observe(viewLifecycleOwner) {
                imageSliderAdapter.images = ArrayList(it)
                imageSliderAdapter.notifyDataSetChanged()
                // The thumbnails, the indicator and the start at the tapped image.
                ImageListUpdateHandler(this@ImageSliderZoomSheetFragment, this).invoke(ArrayList(it))
            }
        }
    }
}
