package app.ratingdetails

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.OrderDetailsRating

/** Keeps the typed review text in the item's feedback; an item without feedback is left as it is. */
class ReviewTextWatcher(private val item: OrderDetailsRating.RatingProductModel) : TextWatcher {

    companion object {
        /** The watcher that each review field has now, so that the next one replaces it. */
        val current = java.util.WeakHashMap<android.view.View, ReviewTextWatcher>()

        /** Makes [watcher] the one that [field] keeps; the one it had before is taken off the field. */
        fun replaceOn(field: android.widget.EditText, watcher: ReviewTextWatcher) {
            current.put(field, watcher)?.let { field.removeTextChangedListener(it) }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        item.feedback?.content = s?.toString()
    }
}
