/*
 * Hands BaseFragment an empty view model and the inflated binding for its layout, adding no
 * behaviour of its own.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SelectPrizeBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel

/**
 * The graphs' selectPrizeFragment (argument "arg_title"): the loyalty screen's prize list, on the
 * layout fragment_select_prize.
 */
class SelectPrizeFragment : BaseFragment<SelectPrizeBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    /**
     * Returns the delegated instance, so the base class and this property share one view model.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * False leaves attaching the root view to the fragment manager.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectPrizeBinding =
        SelectPrizeBinding.inflate(inflater, container, false)
}
