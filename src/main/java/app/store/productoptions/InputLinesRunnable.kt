/*
 * Switches the option text field between single-line and five-line input: a non-zero tag gives one
 * line and tag 0 gives five.
 */
package app.store.productoptions

import app.util.setMaxLinesAndEllipsize

class InputLinesRunnable(
    val owner: TextInputViewHolder,
    val tag: Int
) : Runnable {
    override fun run() {
        if (tag != 0) {
            val binding = owner.binding
            // The same line count goes to the ellipsize helper together with the holder's
            // maxLength, so the limit follows whatever maxLength was set before this runs.
            binding.etInput.setLines(1)
            binding.etInput.maxLines = 1
            val input = binding.etInput
            input.setMaxLinesAndEllipsize(owner.maxLength, 1)
            input.imeOptions = 6
        } else {
            val binding = owner.binding
            binding.etInput.setLines(5)
            binding.etInput.maxLines = 5
            val input = binding.etInput
            input.setMaxLinesAndEllipsize(owner.maxLength, 5)
            input.imeOptions = 1
        }
    }
}
