/*
 * Runs a bottom sheet where the user rates one step of an order (store, shipping or a single
 * product) with stars, a comment and, for products, uploaded images. Launch arguments choose the
 * step and supply the order data. onFirstViewCreated binds either the general form or the product
 * form. The save button requires a non-zero star rating before submitReview builds a TempReview
 * and sends it to RatingDetailsViewModel. The view model answers through handleAction, and every
 * image launcher feeds validateUploads, which drops oversized files before uploading.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction
import app.feedback.ImageUploadAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.i0_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.Product
import com.elmerio.views.CustomToast
import app.config.SchemaRepository
import app.config.SchemaRepository2
import app.util.FragmentMediaLoader
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentEditReviewBinding as EditReviewSheetBinding
import icons.IconFontType
import imagepicker.ImagePickerContract
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ratingdetails.OnCompleteStepSuccess
import app.ratingdetails.OnUpdateReviewSuccess
import ratingdetails.OnUploadImageError
import app.ratingdetails.OnUploadImageSuccess
import app.review.listeners.RatedStep as SquareViewType
import app.review.listeners.TempReview
import toast.ToastType
import app.util.DimensionUnit
import app.util.StoreSettingsReader
import app.util.applyCornerRadii
import utils.getAccentColor
import app.util.isRtl
import app.util.bindRatingView as showRatingExpression
import app.util.toPx

@AndroidEntryPoint
class EditReviewSheetFragment :
    Hilt_EditReviewSheetFragment<EditReviewSheetBinding, RatingDetailsViewModel>() {

    /**
     * Called with the tempReview from the latest submitReview when the view model posts
     * OnUpdateReviewSuccess. Nothing happens while it is null.
     */
    var onSuccess: ((TempReview) -> Unit)? = null
    /**
     * Called when OnCompleteStepSuccess arrives.
     */
    var onComplete: (() -> Unit)? = null

    /**
     * URL of an image that the next upload should replace in place. Null means uploaded images are
     * appended. Both image buttons reset it to null before opening the picker.
     */
    var replacedImage: String? = null

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var schemaRepository: SchemaRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * Replaced by each submitReview before the request is sent, so the success handler passes on
     * exactly the values that were submitted.
     */
    var tempReview: TempReview = TempReview()

    /**
     * Shared by bindFormProduct, which wires it to the image list and its add and remove
     * callbacks, and by the upload-success branch of handleAction, which refills it.
     */
    val imageAdapter = ImageUploadAdapter()

    val position: Int by lazy { requireArguments().getInt("position") }

    /**
     * Scoped to this fragment by viewModels(). createViewModel returns this same instance, so the
     * base class and the sheet's own calls use one view model.
     */
    private val ratingDetailsViewModel: RatingDetailsViewModel by viewModels()

    val orderId: Long by lazy { requireArguments().getLong("arg_order_id") }

    /**
     * Read from the "arg_add_rating" key. True selects the "add" title word and delays focus onto
     * the comment field. False shows the stored rating's expression instead.
     */
    val isEditMode: Boolean by lazy { requireArguments().getBoolean("arg_add_rating") }
    /**
     * Controls whether the product form shows its image-upload section at all.
     */
    val isUploadEnabled: Boolean by lazy { requireArguments().getBoolean("arg_can_upload_images") }
    /**
     * The keys are those its opener (RatingDetailsFragment.showEditReviewSheet) passes. A missing
     * or wrongly typed "arg_product" argument throws here on first access.
     */
    val product: Product by lazy { requireArguments().get("arg_product") as Product }
    /**
     * Like product, these casts throw on first access if the key is absent or holds another type.
     * requireArguments throws if the sheet has no arguments bundle.
     */
    val ratedType: SquareViewType by lazy { requireArguments().get("arg_current_step") as SquareViewType }
    /**
     * Its store, shipping and products entries supply the stored feedback that the forms show and
     * that submitReview sends back.
     */
    val orderRating: OrderDetailsRating by lazy { requireArguments().get("arg_rating") as OrderDetailsRating }

    /**
     * Launchers are registered as property initializers so registration happens during
     * construction, as the activity-result API requires. The as? check only confirms an ArrayList,
     * because element types are not checked at runtime. This result skips the remaining-slot trim
     * that pickImagesLauncher applies.
     */
    @Suppress("UNCHECKED_CAST")
    val captureImageLauncher = registerForActivityResult(i0_2(2)) { result ->
        (result as? ArrayList<File>)?.let { validateUploads(it) }
    }

    @Suppress("UNCHECKED_CAST")
    val pickImageLauncher = registerForActivityResult(ImagePickerContract(2)) { result ->
        (result as? ArrayList<File>)?.let { validateUploads(it) }
    }

    @Suppress("UNCHECKED_CAST")
    val pickImagesLauncher = registerForActivityResult(ImagePickerContract(3)) { result ->
        (result as? ArrayList<File>)?.let {
            // Keeps only as many files as there are slots left under three. With one stored image
            // and three picked, take(2) keeps the first two. With three or more stored,
            // coerceAtLeast(0) gives take(0), and the empty list uploads nothing.
            validateUploads(ArrayList(it.take((3 - currentImagesCount()).coerceAtLeast(0))))
        }
    }

    /**
     * Counts the images of this sheet's product in orderRating. Gives 0 when the product entry,
     * its feedback or its image list is missing.
     */
    private fun currentImagesCount(): Int =
        orderRating.products?.find { it.product?.id == product.id }?.feedback?.images?.size ?: 0

    override fun createViewModel(): RatingDetailsViewModel {
        return ratingDetailsViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditReviewSheetBinding {
        // Inflated without attaching to the container. words feeds the language texts to the
        // layout's binding expressions.
        return EditReviewSheetBinding.inflate(inflater, container, false).apply {
            words = languageWords
        }
    }

    override fun onFirstViewCreated() {
        BaseBottomSheetFragment.setDefaultShowListener(this)
        binding?.progressUpload?.progressColor = getAccentColor()
        binding?.btnClose?.setOnClickListener { dismiss() }

        // Defaults to the general form. bindFormProduct swaps these two visibilities at its end
        // for product steps.
        binding?.productRating?.layoutProductRating?.visibility = View.GONE
        binding?.generalRating?.layoutGeneralRating?.visibility = View.VISIBLE


        // Store and shipping share the general form and differ only in the isStoreRating flag.
        // Products use the product form with the entry matching product.id.
        when (ratedType) {
            SquareViewType.RatedStore -> bindForm(orderRating, true)
            SquareViewType.RatedShipping -> bindForm(orderRating, false)
            SquareViewType.RatedProduct -> bindFormProduct(orderRating, product)
        }

        binding?.btnSave?.setOnClickListener {
            // Reads the star value from whichever form is shown for the current step.
            val rating =
                if (ratedType == SquareViewType.RatedProduct) binding?.productRating?.ratingBar?.rating
                else binding?.generalRating?.ratingBar?.rating
            // A null rating means the binding is gone, so showRatingError finds no form and shows
            // nothing. A zero rating shows the step's missing-stars toast and sends nothing.
            if (rating == null || rating == 0F) showRatingError(ratedType)
            else submitReview()
        }

    }

    override fun handleAction(action: UiAction) {
        // Base handling runs first; the branches below add the sheet's own reactions.
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                binding?.btnSave?.setLoading(action.isLoading, true)
            }

            is OnUpdateReviewSuccess -> {
                // tempReview still holds the review built by the last submitReview call.
                onSuccess?.invoke(tempReview)
            }

            is OnCompleteStepSuccess -> {
                onComplete?.invoke()
            }

            is OnUploadImageSuccess -> {
                // Hides the overlay that validateUploads shows when an upload starts.
                binding?.layoutUploading?.visibility = View.GONE
                // binding.rating holds the orderRating set in bindFormProduct. The images changed
                // here are therefore the ones currentImagesCount and submitReview read later.
                val ratingProduct =
                    binding?.rating?.products?.find { it.product?.id == product.id }

                if (ratingProduct != null) {
                    // A product without feedback gets an empty Feedback so the image list below
                    // can be filled.
                    if (ratingProduct.feedback == null)
                        ratingProduct.feedback = OrderDetailsRating.Feedback()


                    // Replace mode: the first uploaded URL takes the replaced image's position, so
                    // [a, b, c] with b replaced by x becomes [a, x, c]. If the old URL is no
                    // longer in the list, nothing is added.
                    if (replacedImage != null) {
                        val index =
                            ratingProduct.feedback?.images?.indexOf(replacedImage) ?: -1
                        if (index != -1) {
                            if (ratingProduct.feedback?.images?.isNotEmpty() == true) {
                                ratingProduct.feedback?.images?.set(
                                    index, action.images[0]
                                )
                            }
                        }

                    } else {
                        // Append mode: [a] plus uploaded [x, y] gives [a, x, y].
                        ratingProduct.feedback?.images?.addAll(action.images)
                    }


                    // Re-evaluates all binding expressions so the layout reflects the changed
                    // rating data.
                    binding?.invalidateAll()
                    if (ratingProduct.feedback?.images != null) {
                        imageAdapter.setImages(
                            ratingProduct.feedback?.images ?: arrayListOf(),
                            languageWords
                        )
                        binding?.productRating?.rvImages?.visibility = View.VISIBLE

                        // Hides the upload controls once the list reaches three images.
                        updateUploadButtons(ratingProduct.feedback?.images?.size)
                    }

                }

            }

            is OnUploadImageError -> {
                // On failure the image list is left unchanged; only the overlay is hidden.
                binding?.layoutUploading?.visibility = View.GONE
            }

        }
    }


    /** Initializer */
    fun bindForm(rating: OrderDetailsRating, isStoreRating: Boolean) {
        // Nothing is bound when the view binding is null. The title joins three language words
        // with spaces, such as add, rate and store. A missing key prints as null in the string
        // template.
        binding?.let { b ->
            b.rating = rating
            b.isStoreRating = isStoreRating
            val ss = if (isEditMode) languageWords.common.elements["add"]
            else languageWords.common.elements["edit"]

            val rateType =
                if (isStoreRating) languageWords.pages.rating["store"]
                else languageWords.pages.rating["shipping"]
            b.tvTitle.text = "$ss ${languageWords.pages.rating["rate"]} $rateType"

            val form = b.generalRating
            // Star gravity follows layout direction: right in RTL, left otherwise. It is set
            // inside a lifecycleScope coroutine, which is cancelled if the fragment's lifecycle
            // ends first.
            binding?.let { current ->
                lifecycleScope.launch {
                    current.generalRating.ratingBar.setGravity(
                        if (isRtl()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left
                    )
                }
            }

            // The hint prefix follows ratedType, not isStoreRating; onFirstViewCreated passes
            // matching values for both.
            val errorMSg =
                if (ratedType == SquareViewType.RatedStore) languageWords.pages.rating["write_store_rate"]
                else languageWords.pages.rating["write_shipping_rate"]


            // ":chars" is filled with 4, the figure shown in the hint. The cast throws if the
            // not_less_than_chars key is absent.
            form.tvCommentHint.text =
                "$errorMSg ${
                    (languageWords.common.errors["not_less_than_chars"] as String).replace(":chars", "4")
                }"


            // Add mode focuses the comment field after a 500 ms delay on the main looper. Edit
            // mode instead shows the expression for the stored star rating.
            if (isEditMode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    b.generalRating.etComment.requestFocus()
                }, 500L)
            } else {
                binding?.let {
                    // With no stored rating for this step, the expression is shown for 0.
                    val a1 = (if (isStoreRating) rating.store?.feedback else rating.shipping?.feedback)?.rating ?: 0F
                    showRatingExpression(
                        a1,
                        it.generalRating.tvRatingExpression,
                        languageWords
                    )
                }
            }
        }
    }

    /**
     * Binds the product form for the entry in rating.products whose product id matches. Nothing
     * inside the let runs when the view binding is null.
     */
    @SuppressLint("SetTextI18n")
    private fun bindFormProduct(rating: OrderDetailsRating, product: Product) {
        binding?.let { b ->
            b.rating = rating
            val ss = if (isEditMode) languageWords.common.elements["add"]
            else languageWords.common.elements["edit"]
            b.tvTitle.text =
                "$ss ${languageWords.pages.rating["rate"]} ${languageWords.pages.cart["item"]}"

            // pp is null when the product has no entry, leaving the form with no stored rating and
            // no upload section.
            val pp = rating.products?.find { it.product?.id == product.id }
            val form = b.productRating
            form.setProductModel(pp)
            form.tvProductName.text = product.name


            // In Kotlin null != 0F is true, so a missing model or rating also reaches setText.
            if (form.productModel?.feedback?.rating != 0F)
                form.etComment.setText(form.productModel?.feedback?.content)

            form.ivCollapse.visibility = View.GONE
            showRatingExpression(
                form.productModel?.feedback?.rating ?: 0F,
                form.tvRatingExpression, languageWords
            )
            val cornerRadius = 8F.toPx(DimensionUnit.DP)
            form.ivProduct.applyCornerRadii(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )

            val gravity =
                if (isRtl()) SimpleRatingBar.Gravity.Right
                else SimpleRatingBar.Gravity.Left

            form.ratingBar.setGravity(gravity)


            // Restores the stored stars, using 0 when the stored rating is null.
            form.productModel?.feedback?.let {
                form.ratingBar.rating = it.rating ?: 0f
            }

            // Each star change refreshes the expression text as the user drags.
            form.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                showRatingExpression(value, form.tvRatingExpression, languageWords)
            }

            // Upload controls are wired only when a product entry exists.
            val a = form.productModel
            if (a != null)
                binding?.productRating?.let { upload ->
                    upload.layoutUploadImages.visibility =
                        if (isUploadEnabled) View.VISIBLE
                        else View.GONE


                    if (isUploadEnabled) {
                        upload.tvAddImage.text = languageWords.mobileApp.strings["add_image"]

                        val addImage = upload.layoutAddImage
                        addImage.btnUpload.setOnClickListener {
                            // Clearing replacedImage makes the upload-success branch append
                            // instead of replace.
                            replacedImage = null
                            pickImagesLauncher.launch(Unit)
                        }
                        addImage.btnUpload.setIconFontType(IconFontType.REMIX_ICONS)
                        addImage.btnUpload.setTitle(languageWords.common.uploader["upload"])
                        addImage.btnUpload.setIcon("\uf249")
                        addImage.btnUpload.setIconColor(getAccentColor())

                        addImage.tvSelect.text =
                            languageWords.common.elements["select"]
                        // Builds three hint lines from message templates, filling ":count",
                        // ":types" and ":size". Each cast throws if its key is missing.
                        upload.tvImagesHint.text = StringBuilder()
                            .append(
                                (languageWords.common.messages["maximum_images"] as String)
                                    .replace(":count", "3")
                            )
                            .append(
                                "\n" + (languageWords.common.messages["allowed_images"] as String)
                                    .replace(":types", "jpg , jpeg , png")
                            )
                            .append(
                                "\n" + (languageWords.common.messages["right_size_image"] as String)
                                    .replace(":size", "263*350")
                            )


                        upload.rvImages.visibility =
                            if (a.feedback?.images.isNullOrEmpty().not()) View.VISIBLE
                            else View.GONE
                        upload.rvImages.adapter = imageAdapter

                        updateUploadButtons(a.feedback?.images?.size)

                        imageAdapter.setImages(
                            a.feedback?.images ?: arrayListOf(),
                            languageWords
                        )
                        // Removes by URL from the list the adapter was given, then refreshes it.
                        // Removing one of three images leaves two and brings the upload controls
                        // back.
                        imageAdapter.onRemoveImage = { image ->
                            a.feedback?.images?.remove(image.url)
                            imageAdapter.setImages(
                                a.feedback?.images ?: arrayListOf(),
                                languageWords
                            )
                            updateUploadButtons(a.feedback?.images?.size)
                        }
                        // The adapter's add tile behaves like the upload button.
                        imageAdapter.onAddImage = {
                            replacedImage = null
                            pickImagesLauncher.launch(Unit)
                        }
                    }
                }

            // Sets the same stored comment as above, this time only when the content is non-null.
            if (form.productModel?.feedback?.rating != 0F && form.productModel?.feedback?.content != null)
                form.etComment.setText(form.productModel?.feedback?.content)
            form.tvCommentHint.text =
                "${languageWords.pages.rating["write_product_rate"]} ${
                    (languageWords.common.errors["not_less_than_chars"] as String).replace(":chars", "4")
                }"


            if (isEditMode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    form.etComment.requestFocus()
                }, 500L)
            }
        }
        // Runs after the product form is bound, overriding the general-form default set in
        // onFirstViewCreated.
        binding?.productRating?.layoutProductRating?.visibility = View.VISIBLE
        binding?.generalRating?.layoutGeneralRating?.visibility = View.GONE
    }

    fun submitReview() {
        // The stored feedback id for the step. submitReview sends 0L when no feedback exists yet.
        val reviewId = when (ratedType) {
            SquareViewType.RatedStore -> orderRating.store?.feedback?.id
            SquareViewType.RatedShipping -> orderRating.shipping?.feedback?.id
            SquareViewType.RatedProduct ->
                orderRating.products?.find { it.product?.id == product.id }?.feedback?.id
        }

        // Product reviews also carry the stored image URLs with surrounding double-quote
        // characters stripped. Missing images give an empty list. Store and shipping reviews pass
        // no images and keep TempReview's default.
        tempReview = if (ratedType == SquareViewType.RatedProduct) {
            val images =
                orderRating.products?.find { it.product?.id == product.id }?.feedback?.images
            val imageList = images?.mapTo(ArrayList<String>()) { it.trim('"') }
            TempReview(
                rating = binding?.productRating?.ratingBar?.rating ?: 0F,
                content = binding?.productRating?.etComment?.text?.toString() ?: "",
                images = imageList ?: arrayListOf(),
                id = reviewId ?: 0L,
            )
        } else {
            TempReview(
                rating = binding?.generalRating?.ratingBar?.rating ?: 0F,
                content = binding?.generalRating?.etComment?.text?.toString() ?: "",
                id = reviewId ?: 0L,
            )
        }

        // The view model receives the same values kept in tempReview, and its results come back
        // through handleAction.
        val review = tempReview
        createViewModel().updateOrderReview(review.id, review.rating, review.content, review.images)
    }

    /**
     * Shows a danger toast naming the missing stars for the given step, only when that form's
     * rating is 0. Nothing is shown when the binding is gone.
     */
    fun showRatingError(type: SquareViewType) {
        when (type) {
            SquareViewType.RatedStore -> {
                val form = binding?.generalRating
                if (form != null && form.ratingBar.rating == 0F) {
                    showDangerToast(languageWords.pages.rating["rate_store_stars"] as String)
                }
            }

            SquareViewType.RatedShipping -> {
                val form = binding?.generalRating
                if (form != null && form.ratingBar.rating == 0F) {
                    showDangerToast(languageWords.pages.rating["rate_shipping_stars"] as String)
                }
            }

            SquareViewType.RatedProduct -> {
                val form = binding?.productRating
                if (form != null) {
                    if (form.ratingBar.rating == 0F) {
                        // The "(:item)" placeholder in rate_product_stars is filled with the
                        // "products" word.
                        showDangerToast(
                            (languageWords.pages.rating["rate_product_stars"] as String).replace(
                                "(:item)",
                                languageWords.pages.rating["products"] as String
                            )
                        )
                    } else if (form.ratingBar.rating == 0F) {
                        showDangerToast(
                            "${languageWords.pages.rating["write_product_rate"]} ${
                                (languageWords.common.errors["not_less_than_chars"] as String)
                                    .replace(":chars", "4")
                            }"
                        )
                    }
                }
            }
        }
    }

    /**
     * The toast is a fragment that receives its text and ToastType.DANGER through arguments. It is
     * shown on the child fragment manager under the tag MessagesDialog.
     */
    private fun showDangerToast(message: String) {
        val toast = CustomToast()
        val bundle = Bundle()
        bundle.putString("message", message)
        bundle.putSerializable("type", ToastType.DANGER)
        toast.arguments = bundle
        toast.show(childFragmentManager, "MessagesDialog")
    }

    // Upload controls stay visible until the limit of three images is reached.
    fun updateUploadButtons(imagesCount: Int?) {
        // A null count, meaning no image list, keeps the controls visible. A count of 3 or more
        // hides them.
        binding?.productRating?.layoutAddImage?.btnUpload?.visibility =
            if (imagesCount == null || imagesCount < 3) View.VISIBLE else View.GONE
        binding?.productRating?.tvAddImage?.visibility =
            if (imagesCount == null || imagesCount < 3) View.VISIBLE else View.GONE
    }

    /**
     * Drops files above the store's upload size, reports any rejection once and uploads the rest.
     * The loop runs over a copy made by toList, so removing from uris does not disturb the
     * iteration.
     */
    fun validateUploads(uris: ArrayList<File>) {
        var isRejected = false
        uris.toList().forEach {
            // Converts bytes to KB: a 2,097,152-byte file is 2048.0 KB and is rejected when
            // uploadSize is 1024.
            val sizeInKb = it.length() / 1024.0

            // With no settings loaded the limit is 0, so every non-empty file is rejected.
            val maxImageSize =
                settingsManager.settingsModel?.store?.storeSettings?.uploadSize ?: 0
            if (sizeInKb > maxImageSize) {
                uris.remove(it)
                isRejected = true
            }
        }



        // One error event covers any number of rejected files; the accepted files still upload.
        if (isRejected) {
            postMainAction(
                ApplicationErrorEvent(
                    ApplicationError(
                        message = languageWords.common.uploader["too_large"]
                    )
                )
            )
        }
        // The uploading overlay appears only when a request is actually sent. handleAction hides
        // it on success or error.
        if (uris.isEmpty().not()) {
            createViewModel().uploadImages(uris)
            binding?.layoutUploading?.visibility = View.VISIBLE
        }
    }

    /** The sheet's view model, as its click handlers reach it. */
    val viewModel: RatingDetailsViewModel
        get() = ratingDetailsViewModel

    /** The chosen language, read from the same store as schemaRepository. */
    val languageDataStore: SchemaRepository2
        get() = SchemaRepository2(schemaRepository.dataStoreManager, schemaRepository)

    /** The comment typed before the image picker opened; the image button clears it. */
    var comment: String? = null

    /** The loader that the picked images go through. */
    val mediaLoader: Lazy<FragmentMediaLoader> = lazy { FragmentMediaLoader(this) }

    /*
     * The image pickers, one for each number of images the review may still take (three in all):
     * one image, two or three. The picked images go to onMediaLoaded.
     */
    val updateSignal = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onMediaLoaded(mediaLoader.value.loadMedia(extraImage = uri))
    }
    /**
     * Passes the URI list to loadMedia as medias, where the single picker above uses extraImage.
     * The shared mediaLoader is created on its first use.
     */
    val updateSignalTwo = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
        onMediaLoaded(mediaLoader.value.loadMedia(medias = uris))
    }
    /**
     * Handled like the two-image picker, with a cap of three.
     */
    val updateSignalThree = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
        onMediaLoaded(mediaLoader.value.loadMedia(medias = uris))
    }

    /** The picked images are checked against the store's size limit and uploaded (validateUploads). */
    fun onMediaLoaded(media: ArrayList<Any>) {
        // toFiles turns the loaded media into files. Unlike pickImagesLauncher, no trim to the
        // remaining slots happens here.
        validateUploads(mediaLoader.value.toFiles(media))
    }

    /** Whether the sheet adds a new rating ("arg_add_rating") rather than editing one. */
    fun isAddRating(): Boolean = arguments?.getBoolean("arg_add_rating") ?: false

    /** The step (store, shipping or product) the sheet rates. */
    fun currentStep(): SquareViewType = ratedType

    /** Keeps the user on [step]: its missing-stars message is shown, nothing is sent. */
    fun navigateTo(step: SquareViewType) = showRatingError(step)
}
