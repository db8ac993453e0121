/*
 * Holds an image-upload cell and the two callbacks that OptionClickListener fires. Init sizes the
 * row, tints and loads its Lottie loader, and colors the progress bar with the primary color.
 */
package app.product.options

import androidx.recyclerview.widget.RecyclerView
import callbacks.ColorFilterLambda as ScreenEvent
import app.databinding.CellUploadImageBinding as UploadImageBinding
import app.ralbeZa.lambdas.MultiCaseLambda
import app.options.adapter.OptionSwitchLambda
import app.util.LayoutSize
import app.util.listItemLayoutParams
import app.util.primaryColor
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

class LoaderViewHolder(val binding: UploadImageBinding) : RecyclerView.ViewHolder(binding.root) {
    internal var onSelectValue: MultiCaseLambda? = null
    internal var onSelectOption: OptionSwitchLambda? = null

    init {
        binding.root.layoutParams = listItemLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.loadingAnimation.apply {
            // The "**" key path matches every layer, so the color filter applies to the whole
            // animation.
            addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                ScreenEvent(25)
            )
            setAnimation("mockData/Loader.json")
        }
        binding.progressBar.progressColor = primaryColor()
    }
}
