/*
 * Hosts the branches pages under a shared toolbar. UiActions, from the base class or posted by
 * child fragments, switch the toolbar between logo and title and show the back or add-address
 * button for the current page type. setupViews colours the bars from the injected AppData. Every
 * update goes through the nullable binding, so an action that arrives while there is no view
 * changes nothing.
 */
package com.elmerio.features.menuTheme.hostBranches

import action.AddNewBranchListener
import app.action.PageType
import app.action.PageTypeEvent as PageTypeChangedAction
import app.action.ClearTitle as ShowLogoAction
import app.action.TitleAction
import app.action.UiAction
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HostBranchesBinding
import javax.inject.Inject
import app.util.loadImage
import app.util.setClickListener

@AndroidEntryPoint
class HostBranchesFragment :
    Hilt_HostBranchesFragment<HostBranchesBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = HostBranchesBinding.inflate(inflater, container, false)

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * The base class handles the action first. Logo and title are exclusive: each branch that
     * shows one hides the other.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is ShowLogoAction -> binding?.apply {
                tvTile.isVisible = false
                ivLogo.isVisible = true
                ivLogo.loadImage(appData.appBar?.logo.toString())
            }

            is TitleAction -> binding?.apply {
                ivLogo.isVisible = false
                tvTile.isVisible = true
                tvTile.text = action.title
            }

            is PageTypeChangedAction -> binding?.apply {
                // Only BRANCHES shows back and only ADD_NEW_ADDRESS shows the add button, so any
                // other page type hides both; the listeners are set again on every page-type
                // event.
                btnBack.isVisible = action.pageType == PageType.BRANCHES
                btnBack.setClickListener { onBackPress() }
                btnAddNewAddress.isVisible = action.pageType == PageType.ADD_NEW_ADDRESS
                btnAddNewAddress.setClickListener {
                    sendAction(AddNewBranchListener, false)
                }
            }
        }
    }

    override fun setupViews() {
        binding?.apply {
            appData.appBar?.let {
                // colours fall back to opaque white
                appBar.setBackgroundColor((it.bg ?: 0xFFFFFFFF).toInt())
                toolbar.setBackgroundColor((it.bg ?: 0xFFFFFFFF).toInt())
                // The -1 fallback is the same Int that 0xFFFFFFFF.toInt() gives above, because
                // toInt() keeps the low 32 bits, so the title text and the bars default alike.
                tvTile.setTextColor(it.iconsColor?.toInt() ?: -1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Children post a Parcelable UiAction under the key "action". With this fragment as
        // lifecycle owner, results arrive only while it is at least started. A missing entry or a
        // non-UiAction casts to null and is dropped; every other action goes through handleAction.
        childFragmentManager.setFragmentResultListener(
            "action",
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val result = bundle.getParcelable<Parcelable>("action") as? UiAction
            result?.let { handleAction(it) }
        }
    }
}
