/*
 * Lets the user type a name for an address: the field starts with the "name" argument, takes
 * focus, and the select-location button passes whatever text the field then holds to the
 * onSelectLocation callback given at construction.
 */
package com.elmerio.features.menuTheme.addNewAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding as BaseBinding
import app.databinding.SheetFragmentAddAddressNameBinding as AddAddressNameBinding
import app.util.setClickHandler
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddAddressNameSheetFragment(private val onSelectLocation: (String) -> Unit) :
    Hilt_AddAddressNameSheetFragment<AddAddressNameBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseBinding {
        val binding = AddAddressNameBinding.inflate(inflater, container, false)
        // The layout reads its labels from the injected words, so they must be bound before the
        // binding is returned.
        binding.setLanguageWords(languageWords)
        return binding
    }

    override fun createViewModel() = viewModel

    private val viewModel by
    viewModels<EmptyViewModel>()


    override fun setupViews() {
        binding?.apply {

            // A missing argument bundle or a missing key both give an empty field, never null.
            val name = arguments?.getString("name") ?: ""
            etName.setText(name)

            etName.requestFocus()

            btnSelectLocation.setClickHandler { onSelectLocation.invoke(etName.text.toString()) }
        }

    }

}
