/*
 * Bottom sheet that offers a male or female choice as two radio buttons. setupViews gives the
 * container a rounded background and gives both buttons the same primary-color tint and text
 * direction. Checking either button dismisses the sheet. The binding gets the injected word table,
 * which is declared nullable here.
 */
package com.elmerio.features.store.profile.subControllers

import com.elmerio.bases.BaseViewModel
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SheetFragmentSelectGenderBinding
import app.util.DimensionUnit
import app.util.applyTextDirection
import helpers.createDrawable
import app.util.getColorCompat
import app.util.primaryColor as getPrimaryColor
import app.util.toPixels
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectGenderSheetFragment: Hilt_SelectGenderSheetFragment<SheetFragmentSelectGenderBinding, EmptyViewModel>() {
    val viewModel: EmptyViewModel get() = throw NullPointerException()
    // The base observes a view model's states; the sheet's own is the empty one (its viewModel throws).
    private val emptyViewModel: EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = emptyViewModel
    @Inject @JvmField var languageWords: LanguageWords? = null

    override fun setupViews() {
        binding?.apply {
            // The 8 dp corner radius is converted to pixels for the current density before the
            // drawable is built.
            container.background = createDrawable(cornerRadius = 8.0f.toPixels(DimensionUnit.DP), backgroundColor = container.getColorCompat(R.color.backgroundColor))
            // The list has one state and one color, so its default color is also the primary
            // color, and states that are not enabled get that tint too.
            val colorState = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(getPrimaryColor()))

            rbMale.apply {
                supportButtonTintList = colorState
                applyTextDirection()
                isChecked = User.GenderType.Male == null
                // Only a new check acts here; unchecking gives checked as false and is ignored.
                setOnCheckedChangeListener { _, checked -> if (checked) dismiss() }
            }
            rbFemale.apply {
                supportButtonTintList = colorState
                applyTextDirection()
                isChecked = User.GenderType.Female == null
                setOnCheckedChangeListener { _, checked -> if (checked) dismiss() }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentSelectGenderBinding = SheetFragmentSelectGenderBinding.inflate(inflater, container, false).also {
        it.languageWords = languageWords
    }
}
