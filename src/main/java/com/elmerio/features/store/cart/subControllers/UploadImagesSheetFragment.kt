/*
 * Bottom sheet that lists image paths in a recycler and offers upload and close buttons, backed by
 * the cart view model. Button taps and the adapter's image click and remove events all come back
 * to this fragment through listener objects told apart only by a small index. The activity result
 * comes back through a DispatchCallback tagged 2. Actions from the view model drive the sheet: a
 * loading event sets the upload button's loading state, and an AppComponent action fires onDismiss
 * and then closes the sheet.
 */
package com.elmerio.features.store.cart.subControllers

import app.action.LoadingStateEvent
import app.action.UiAction
import app.options.adapter.UploadImagesAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import callbacks.MessageResponseEvent
import app.ui.uploadimages.UploadImagesClickListener
import app.ui.uploadimages.UploadImagesSheetLambda
import com.elmerio.bases.BaseSheetFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentUploadImageBinding as UploadImagesBinding
import app.decoration.SpacingItemDecoration
import events.AppComponent
import app.callbacks2.DispatchCallback
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import app.util.toPx

@AndroidEntryPoint
class UploadImagesSheetFragment : Hilt_UploadImagesSheetFragment<UploadImagesBinding, CartViewModel>() {

   @Inject
   lateinit var languageWords: LanguageWords

   /**
    * Callers or listeners set these fields; images is the list passed to the adapter in
    * setupViews, so entries added before that appear when the views are built.
    */
   var selectedId: Long = 0L
   var onDismiss: MessageResponseEvent? = null
   var onSelected: MessageResponseEvent? = null
   var imageFile: File? = null
   var imagePath: String? = null
   val images = ArrayList<String>()

   /**
    * Created with the fragment rather than the view, so the same adapter is reattached each time
    * setupViews runs.
    */
   val imagesAdapter = UploadImagesAdapter(false)

   override val viewModel by viewModels<CartViewModel>()

   override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UploadImagesBinding {
      return UploadImagesBinding.inflate(inflater, container, false).apply {
         languageWords = this@UploadImagesSheetFragment.languageWords
      }
   }

   override fun setupViews() {
      binding?.apply {
         // Both buttons use the same listener type, told apart only by the index 0 or 1.
         btnUpload.setOnClickListener(UploadImagesClickListener(0, this@UploadImagesSheetFragment))
         btnClose.setOnClickListener(UploadImagesClickListener(1, this@UploadImagesSheetFragment))

         rvImages.adapter = imagesAdapter
         rvImages.addItemDecoration(SpacingItemDecoration(bottomSpacing = 8F.toPx()))

         // The click and remove callbacks also share one lambda type, told apart by 0 and 1.
         imagesAdapter.onImageClick = UploadImagesSheetLambda(this@UploadImagesSheetFragment, 0)
         imagesAdapter.onImageRemove = UploadImagesSheetLambda(this@UploadImagesSheetFragment, 1)
         imagesAdapter.submitImages(images, this@UploadImagesSheetFragment.languageWords)
      }
   }

   /**
    * Registered as a property initializer so registration happens during fragment creation, which
    * the activity-result API requires before the fragment is started.
    */
   val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchCallback(this, 2))

   override fun handleAction(action: UiAction) {
      // The base class handles every action first, and this sheet then reacts to the two cases
      // below.
      super.handleAction(action)

      when (action) {
         is LoadingStateEvent -> binding?.btnUpload?.setLoading(action.isLoading, true)

         is AppComponent -> {
            // onDismiss runs before the sheet closes, and dismissAllowingStateLoss lets the close
            // go through even after instance state has been saved.
            onDismiss?.invoke()
            dismissAllowingStateLoss()
         }

         else -> Unit
      }
   }
}
