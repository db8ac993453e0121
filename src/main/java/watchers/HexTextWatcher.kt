package watchers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.databinding.SheetFragmentColorSelectionBinding

/**
 * Moves the colour wheel to the colour typed in the hex field once the text has the full length
 * (7 for "#RRGGBB"); text that isn't a colour is left alone.
 */
class HexTextWatcher(
    private val binding: SheetFragmentColorSelectionBinding,
    private val length: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        if (text.length != length) return
        val color = try {
            Color.parseColor(text)
        } catch (e: IllegalArgumentException) {
            return
        }
        binding.colorPicker.selectByHsvColor(color)
    }
}
