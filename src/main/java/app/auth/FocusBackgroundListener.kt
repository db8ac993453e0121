/*
 * Restyles form fields as focus moves on two screens: kinds 0 and 1 act on the register screen's
 * first and second fields, while every other kind rebuilds a rounded container background on the
 * branches sheet. The kind value decides which binding and fragment types are cast, so a
 * mismatched pairing throws ClassCastException on the first focus change.
 */
package app.auth

import com.elmerio.R
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.BindingInflater2
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import app.databinding.RegisterNewUserBinding as SearchResultsFlow
import app.compat.ContextColors
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.dimension
import app.util.parseColor
import app.util.strokeWidth
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment

/** Swaps a field's background when its focus changes; [kind] picks the screen and field. */
class FocusBackgroundListener(
    private val target: BindingInflater2,
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Kinds 0 and 1 differ only in which field they restyle.
        when (kind) {
            0 -> with(target as SearchResultsFlow) {
                with(fragment as RegisterNewUserFragment) {
                    if (hasFocus) firstField.background = createNormalBackground()
                    else firstField.background = createFocusedBackground()
                }
            }
            1 -> with(target as SearchResultsFlow) {
                with(fragment as RegisterNewUserFragment) {
                    if (hasFocus) secondField.background = createNormalBackground()
                    else secondField.background = createFocusedBackground()
                }
            }
            else -> with(target as FragmentBranchesSheetBinding) {
                with(fragment as BranchesSheetFragment) {
                    // Both states share the surface_white fill and an 8 dp corner radius; gaining
                    // focus uses strokeWidth(2.0f) with a fixed hex colour, while losing it uses
                    // strokeWidth(1.5f) with the theme's border_light colour.
                    if (hasFocus) {
                        val fillColor = ContextColors.getColor(requireContext(), R.color.surface_white)
                        val strokeColor = parseColor("#97C0F8")
                        val radius = dimension(8.0f, DimensionUnit.DP)
                        container.background =
                            DrawableFactory.createRoundedDrawable(strokeWidth(2.0f), strokeColor, radius, fillColor)
                    } else {
                        // A new drawable is built on every focus loss, so nothing is cached
                        // between changes.
                        val fillColor = ContextColors.getColor(requireContext(), R.color.surface_white)
                        val strokeColor = ContextColors.getColor(requireContext(), R.color.border_light)
                        val radius = dimension(8.0f, DimensionUnit.DP)
                        container.background =
                            DrawableFactory.createRoundedDrawable(strokeWidth(1.5f), strokeColor, radius, fillColor)
                    }
                }
            }
        }
    }
}
