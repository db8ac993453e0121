package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as RootBinding
import app.action.UiAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the simple bottom sheets (the cart's note and upload sheets): the sheet makes its
 * binding once, sets its views up when the view exists, and hands the view model's actions to
 * handleAction while it is started.
 */
abstract class BaseSheetFragment<VB : RootBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    var binding: VB? = null

    abstract val viewModel: VM

    // Screens declare it with the binding type or any ViewBinding; onCreateView takes it as VB.
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RootBinding

    open fun setupViews() = Unit

    open fun handleAction(action: UiAction) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept until onDestroy, so a recreated view reuses the same root.
        @Suppress("UNCHECKED_CAST")
        if (binding == null) binding = createBinding(inflater, container) as VB
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.refreshState.observe(viewLifecycleOwner) { handleAction(it) }
        viewModel.appendState.observe(viewLifecycleOwner) { handleAction(it) }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
