package app.ui.clicks

import app.action.ApplicationErrorEvent
import app.ui.adapters.MultiTypeAdapter
import android.app.ProgressDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import branches.SelectBranchCoroutine
import branches.SelectBranchFlowBlock
import callbacks.NameSheetCallback
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.R as MaterialR
import com.moengage.integrationverifier.internal.IntegrationVerificationActivity
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import app.databinding.HostEditProfileBinding
import app.databinding.SheetFragmentColorSelectionBinding as SelectColorBottomSheetBinding
import app.flow.FlowWrapper
import app.dispatch3.SwitchedLambda as ResultCallback
import app.cart.holders.InfoViewHolder
import app.cart.holders.NestedListViewHolder
import inputs.ClearableInput
import inputs.DismissibleWidget
import inputs.PasswordToggle
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import logging.Logger
import androidx.navigation.Navigation as ViewNavigation
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.home.options.LinearViewHolder
import app.tasks.TaskRunner
import app.util.ViewUtils
import verifierlogs.ActivityLogLambda
import verifierstate.VerificationState

// Shared click listener; clickId selects the action performed on target.
class ViewClickDispatcher(
    private val target: Any,
    private val clickId: Int
) : View.OnClickListener {

    /**
     * clickId decides which cast runs, so target must match its case or the click throws
     * ClassCastException. Ids above 28 all fall to the last branch.
     */
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                val fragment = target as SignupSuccessBottomSheetFragment
                // The callback runs before the sheet is dismissed.
                fragment.dismissCallback?.invoke()
                // dismissAllowingStateLoss does not throw when the host state is already saved.
                // The dismissal may then be lost on restore.
                fragment.dismissAllowingStateLoss()
            }
            1 -> {
                val holder = target as NestedListViewHolder
                holder.onItemClick?.invoke()
            }
            2 -> {
                val holder = target as InfoViewHolder
                holder.info?.invoke()
            }
            3 -> (target as DateWebViewSheetFragment).dismissAllowingStateLoss()
            4 -> {
                val fragment = target as DeleteCartProductSheetFragment
                fragment.cartProductActions?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            5 -> (target as OrderOptionsSheetFragment).dismissAllowingStateLoss()
            6 -> (target as SpecialOfferSheetFragment).dismissAllowingStateLoss()
            // Only the callback runs here; this sheet is not dismissed by the click.
            7 -> {
                val fragment = target as SpecialPriceSheetFragment
                fragment.callback?.invoke()
            }
            8 -> (target as WriteNoteSheetFragment).dismissAllowingStateLoss()
            9 -> (target as SizeGuideSheetFragment).dismissAllowingStateLoss()
            10 -> (target as ProductOptionSheetFragment).dismissAllowingStateLoss()
            11 -> (target as BranchesSheetFragment).dismissAllowingStateLoss()
            12 -> {
                val holder = target as LinearViewHolder
                holder.endListener?.invoke()
            }
            13 -> {
                val activity = target as IntegrationVerificationActivity
                Logger.print(0, null, null, ActivityLogLambda(activity, 2), 7)
                activity.e = ProgressDialog.show(
                    activity,
                    "",
                    activity.applicationContext.getString(2132017914),
                    true
                )
                val viewModel = activity.h
                // activity.j picks the task: false registers the device, true unregisters it.
                if (activity.j.not()) {
                    viewModel.g.submit(TaskRunner(3, VerificationState.REGISTER_DEVICE, viewModel))
                } else {
                    viewModel.g.submit(TaskRunner(3, VerificationState.UNREGISTER_DEVICE, viewModel))
                }
                // activity.g is disabled only after the task has been submitted and the progress
                // dialog stored in activity.e.
                activity.g.isEnabled = false
            }
            14 -> (target as SelectColorBottomSheetFragment).dismissAllowingStateLoss()
            15 -> {
                val binding = target as SelectColorBottomSheetBinding
                // Resets the picker's initial colour to white.
                binding.colorPicker.setInitialColor(ViewUtils.parseColor("#FFFFFF"))
            }
            16 -> {
                val fragment = target as DeleteAccountSheetFragment
                fragment.dialogHelper?.invoke()
                fragment.dismissAllowingStateLoss()
            }
            17 -> IconRoundCornerProgressBar.f(target as IconRoundCornerProgressBar, view)
            18 -> {
                val picker = target as MaterialDatePicker<*>
                // The picker's header toggle: its own click listener enables the confirm button
                // only for a complete selection, flips the input mode between calendar and text
                // and shows the picker of the new mode.
                picker.view?.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle)?.performClick()
            }
            19 -> {
                val fragment = target as AddNewAddressFragment
                // A new name sheet is built on every click, replacing any earlier one held in
                // nameSheet.
                fragment.nameSheet = AddAddressNameSheetFragment(NameSheetCallback(fragment, 1))
                // The branch name is passed only when branchLazy has a value. Otherwise the sheet
                // gets no arguments.
                if (fragment.branchLazy.value != null) {
                    fragment.nameSheet?.arguments = Bundle().apply {
                        putString("name", fragment.branchLazy.value?.name.orEmpty())
                    }
                }
                fragment.nameSheet?.show(fragment.childFragmentManager, "AddAddressNameBottomSheetFragment")
            }
            20 -> {
                val fragment = target as HostEditProfileFragment
                // With a null binding, destinationId is null. The first branch then runs and its
                // let does nothing.
                val destinationId = (fragment.binding as HostEditProfileBinding?)?.navHostContainer?.let {
                    ViewNavigation.findNavController(it).currentDestination?.id
                }
                // Navigate up inside the nested host unless it shows editProfileRootDestination.
                if (destinationId == null || destinationId != com.elmerio.R.id.editProfileRootDestination) {
                    (fragment.binding as HostEditProfileBinding?)?.navHostContainer?.let {
                        ViewNavigation.findNavController(it).navigateUp()
                    }
                } else {
                    // Reached only when the nested host shows editProfileRootDestination. The
                    // fragment's own controller handles it instead.
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }
            21 -> {
                val input = target as ClearableInput
                val editText = input.editText
                // Without an EditText, nothing is cleared and visibility is not updated.
                if (editText != null) {
                    editText.text?.clear()
                    input.updateVisibility()
                }
            }
            22 -> (target as DismissibleWidget).dismiss()
            23 -> {
                val toggle = target as PasswordToggle
                // The cursor is read before the transformation changes, since swapping it can move
                // the selection. A null textView ends the click.
                val pos = toggle.textView?.selectionEnd ?: return
                if (toggle.textView?.transformationMethod is PasswordTransformationMethod) {
                    toggle.textView?.transformationMethod = null
                } else {
                    toggle.textView?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // selectionEnd is -1 when there is no selection, so restoring is skipped.
                if (pos >= 0) {
                    toggle.textView?.setSelection(pos)
                }
                toggle.updateIcon()
            }
            24 -> {
                val fragment = target as BranchesFragment
                val isSelected = fragment.selectedBranch
                // Only an open branch is submitted. A null or closed selection shows the
                // closed-branch message.
                if (isSelected?.isOpen == true) {
                    fragment.selectedBranch?.let { branch ->
                        val viewModel = fragment.viewModel
                        val repository = viewModel.branchesRepository
                        val request = FlowWrapper(
                            SelectBranchFlowBlock(SelectBranchCoroutine(repository, branch, null), null)
                        )
                        BaseViewModel.launchSafely(
                            viewModel,
                            request,
                            onSuccess = { ResultCallback(7, viewModel, branch)(it) }
                        )
                    }
                } else {
                    fragment.sendActionToActivity(ApplicationErrorEvent(
                        ApplicationError(
                            (fragment.languageWords.pages.checkout as HashMap<*, *>)["the_branch_is_closed"] as String?
                        )
                    ))
                }
            }
            25 -> {
                val fragment = target as LoyaltyProgramSheetFragment
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            26 -> {
                val adapter = target as MultiTypeAdapter
                // The callback receives the whole item list, not just the clicked item.
                (adapter.clickCallback as ((Any?) -> Any?)?)?.invoke(adapter.items)
            }
            27 -> IntercomCarouselActivity.g(target as IntercomCarouselActivity, view)
            28 -> IntercomArticleSearchActivity.h(target as IntercomArticleSearchActivity, view)
            else -> IntercomArticleSearchActivity.i(target as IntercomActivityArticleSearchBinding, view)
        }
    }
}
