/*
 * Fills a date picker section from a ProductOption: a title with a required mark, a bordered
 * container, and either the stored input or a hint. Everything goes through dateBinding, so
 * setData does nothing until that binding is assigned.
 */
package app.product.options

import android.content.Context
import androidx.core.content.ContextCompat
import app.store.viewholders.BaseCustomView
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.appendRequiredMark
import app.util.dimen
import app.util.dpToPx
import app.databinding.DateOptionBinding
import app.ralbeZa.lambdas.MultiCaseLambda
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

class DateOptionView(context: Context, attributeSet: Int) :
    BaseCustomView(context, attributeSet) {

    var dateBinding: DateOptionBinding? = null
    internal var onSetDate: ((date: String, time: Long) -> Unit)? = null
    /**
     * Read only when inputField is empty and the option's description is null or empty, where it
     * supplies the "select_date" hint; it must be set before such a call.
     */
    lateinit var languageWords: LanguageWords

    internal fun setData(item: ProductOption) {
        dateBinding?.let { binding ->
            binding.dateView.onSetDate = MultiCaseLambda(10, this, item)::invoke
            binding.dateView.setData(item)
            val title = item.name
            binding.tvSectionTitle.apply {
                text = title
                if (item.required == true) {
                    appendRequiredMark()
                }
            }
            val borderColor = ContextCompat.getColor(context, R.color.textDisableColor)
            val gradientDrawable = DrawableFactory.gradientDrawable(
                fillColor = ContextCompat.getColor(context, R.color.background_main),
                cornerRadius = dimen(4f, DimensionUnit.DP),
                strokeColor = borderColor,
                strokeWidth = dpToPx(1.5f)
            )
            binding.dateContainer.background = gradientDrawable
            // A saved value wins over any hint, and the option's own description is preferred to
            // the generic label.
            if (item.inputField.isNotEmpty()) {
                binding.dateView.setText(String.format(item.inputField))
            } else {
                binding.dateView.setHint(
                    if (item.description.isNullOrEmpty()) languageWords.pages.products["select_date"].orEmpty() else item.description.orEmpty()
                )
            }
        }
    }
}
