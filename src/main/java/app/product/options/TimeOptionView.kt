/*
 * A time-input field for a product option, filled through the view binding. setData does nothing
 * until binding is set. Each call sets onSetTime to case 12 of a MultiCaseLambda bound to this
 * view and the item, then sets the title, the required mark, a rounded background, the hint and
 * the current input value. languageWords is read only when the option has no description, so it
 * must be initialised before such an option is bound.
 */
package app.product.options

import com.elmerio.R
import android.annotation.SuppressLint
import android.content.Context
import app.compat.ContextColors
import bindings.ViewTimeInputBinding as OptionTimeBinding
import app.ralbeZa.lambdas.MultiCaseLambda
import app.store.viewholders.BaseCustomView
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import app.util.appendRequiredMark
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

@SuppressLint("ViewConstructor")
class TimeOptionView(
    context: Context,
    layoutId: Int
) : BaseCustomView(
    context,
    layoutId
) {

    lateinit var languageWords: LanguageWords

    var binding: OptionTimeBinding? = null

    internal var onSetTime: ((String, Long) -> Unit)? = null


    internal fun setData(item: ProductOption) {
        binding?.apply {
            timeView.apply {

                // Each bind replaces the callback, so a time that is set is reported with the
                // option most recently bound.
                onSetTime = MultiCaseLambda(12, this@TimeOptionView, item)::invoke

                val title = item.name

                tvSectionTitle.setText(title)

                if (item.required == true) {
                    tvSectionTitle.appendRequiredMark()
                }

                val strokeColor = ContextColors.getColor(this@TimeOptionView.context, R.color.surface_white)
                val bgColor = ContextColors.getColor(this@TimeOptionView.context, R.color.border_light)
                val cornerRadius = ViewUtils.toPixels(4f, DimensionUnit.DP)


                // The background is built from a 1.5 dp width, the border_light colour, a 4 dp
                // corner radius and the surface_white colour, in that argument order.
                val dropdownBg =
                    DrawableFactory.roundedDrawable(ViewUtils.dpToPx(1.5f), bgColor, cornerRadius, strokeColor)

                container.background = dropdownBg

                // The option's description is used as the hint when present. Otherwise the hint is
                // the products page's "select_time" word, and if that is missing, no hint text is
                // shown.
                setHint(if (!item.description.isNullOrEmpty())
                    item.description
                else (languageWords.pages.products["select_time"]) as String? ?: "")

                setText(item.inputField)
            }
        }
    }
}
