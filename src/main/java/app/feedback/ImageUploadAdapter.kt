/*
 * Shows a list of already uploaded images, one row per URL string, each row displaying the picture
 * plus a select button whose label comes from the language words. setImages replaces the list and
 * the wording together and redraws everything. onBindViewHolder wraps each URL in an ImageModel
 * and routes clicks to the two optional callbacks, which the owner assigns on the adapter.
 */
package app.feedback

import com.elmerio.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellUploadImageBinding as ItemLinearBinding
import app.util.loadImage
import app.viewholders.CartOptionViewHolder
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
class ImageUploadAdapter : RecyclerView.Adapter<CartOptionViewHolder>() {

    /**
     * Holds the adapter's own copy of the URLs; setImages clears and refills it rather than
     * keeping the caller's list.
     */
    val images: ArrayList<String> = arrayListOf()
    var languageWords: LanguageWords = LanguageWords()

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(images: ArrayList<String>, languageWords: LanguageWords) {
        this.languageWords = languageWords
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int): Long {
        // An Int's hash is its own value, so the id simply equals the position.
        return position.hashCode().toLong()
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartOptionViewHolder {
        // Inflates the image row layout into its data binding
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.cell_upload_image, parent, false) as ItemLinearBinding
        return CartOptionViewHolder(binding)
    }

    var onRemoveImage: ((ImageModel) -> Unit)? = null
    var onAddImage: ((ImageModel) -> Unit)? = null

    override fun onBindViewHolder(holder: CartOptionViewHolder, position: Int) {

        val imageModel = ImageModel(url = images[position])

        holder.apply {
            // Tapping the row body reports a removal for this row's image.
            binding.layoutProductDetails.setOnClickListener {
                onRemoveImage?.invoke(imageModel)
            }

            binding.btnSelect.text = languageWords.common.elements["select"]
            binding.btnSelect.setOnClickListener {
                onAddImage?.invoke(imageModel)
            }

            binding.tvSelectFile.setTitle(languageWords.common.uploader["upload"])

            // Every row is shown in its uploaded state: the upload prompt is hidden and the image
            // area is visible.
            binding.tvSelectFile.visibility = View.GONE
            binding.layoutImageUploaded.visibility = View.VISIBLE
            // Strips surrounding double quotes from the URL before loading, so "\"a.jpg\"" loads
            // a.jpg.
            binding.ivAttachment.loadImage(imageModel.url?.let { it.trim('"') })

            // The small remove icon gets no handler here; removal goes through the row click
            // above.
            binding.ivRemove.setOnClickListener(null)

            onRemoveImage = this@ImageUploadAdapter.onRemoveImage
            onAddImage = this@ImageUploadAdapter.onAddImage
        }
    }
}
