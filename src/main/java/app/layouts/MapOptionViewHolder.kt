package app.layouts

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of a radio row of a pick-one list (the gift receiver's cities): the row and its radio button. */
class MapOptionViewHolder(
    private val rootView: ConstraintLayout,
    val radioButton: AppCompatRadioButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
