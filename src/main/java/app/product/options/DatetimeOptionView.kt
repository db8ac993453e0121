package app.product.options

import android.annotation.SuppressLint
import android.content.Context
import app.store.viewholders.BaseCustomView

/**
 * The date-and-time option of a product, beside [DateOptionView] and [TimeOptionView]: it reports
 * the chosen value with the option's id (null when the view has no option).
 */
@SuppressLint("ViewConstructor")
class DatetimeOptionView(
    context: Context,
    layoutId: Int
) : BaseCustomView(
    context,
    layoutId
) {

    internal var onSetTime: ((String, Long?) -> Unit)? = null
}
