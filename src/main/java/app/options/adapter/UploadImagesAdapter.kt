package app.options.adapter

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellUploadImageBinding as ItemLinearBinding
import app.util.loadImage
import app.viewholders.CartOptionViewHolder
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords

/**
 * The image slots of an upload (a cart item's images, or a product option's when isOption): each
 * slot shows its picked image with a remove button, or the upload button while it is empty.
 * Tapping upload calls onImageClick, tapping remove calls onImageRemove.
 */
class UploadImagesAdapter(val isOption: Boolean) : RecyclerView.Adapter<CartOptionViewHolder>() {

    val items = ArrayList<Any>()
    var languageWords = LanguageWords()
    var onImageClick: (() -> Any?)? = null
    var onImageRemove: (() -> Any?)? = null

    /** The holder bound last, for callers that change its state afterwards. */
    var holder: RecyclerView.ViewHolder? = null

    /** One slot per image URL; with no images a single empty slot is shown. */
    fun submitImages(images: ArrayList<String>, languageWords: LanguageWords) {
        this.languageWords = languageWords
        items.clear()
        if (images.isEmpty()) items.add(ImageModel())
        else images.forEach { items.add(ImageModel(url = it)) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartOptionViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.cell_upload_image, parent, false
        ) as ItemLinearBinding
        return CartOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartOptionViewHolder, position: Int) {
        this.holder = holder
        val image = items[position] as ImageModel
        val url = image.url
        with(holder.binding) {
            tvSelectFile.setTitle(languageWords.common.uploader["upload"])
            tvSelectFile.setOnClickListener { onImageClick?.invoke() }
            ivRemove.setOnClickListener { onImageRemove?.invoke() }
            if (url.isNullOrEmpty()) {
                tvSelectFile.visibility = View.VISIBLE
                layoutImageUploaded.visibility = View.GONE
            } else {
                tvSelectFile.visibility = View.GONE
                layoutImageUploaded.visibility = View.VISIBLE
                ivAttachment.loadImage(url.trim('"'))
            }
        }
    }
}
