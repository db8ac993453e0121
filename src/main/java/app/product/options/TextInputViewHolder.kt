/*
 * Configures a text input row at creation from two flags. Numeric restricts typing to numbers;
 * multiline gives a box between 90dp and 180dp tall; otherwise input stays on one line.
 */
package app.product.options

import android.text.InputType
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InputTextBinding
import app.options.adapter.InputFieldLambda
import app.util.LayoutSize
import app.util.dpToPx
import app.util.listItemLayoutParams

class TextInputViewHolder(val binding: InputTextBinding, multiline: Boolean = false,numeric : Boolean=false) : RecyclerView.ViewHolder(binding.root) {

    internal var textWatcher: InputFieldLambda? = null

    init {
        binding.root.layoutParams = listItemLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.input.apply {
            if(numeric){
                inputType=InputType.TYPE_CLASS_NUMBER
            }
            if (multiline) {
                // Touches on a multiline field go to a SpaceTouchListener built with 0.
                setOnTouchListener(SpaceTouchListener(0))
                minHeight = dpToPx(90F)
                maxHeight = dpToPx(180F)
            } else {
                maxLines = 1
                isSingleLine = true
            }
        }
    }
}
