/*
 * A single View.OnClickListener whose behaviour is picked by caseIndex. On each click, owner,
 * target and extra are cast to the types that case expects, so a mismatched constructor argument
 * fails with ClassCastException on the click, not at construction. Cases 0 and 1 toggle a product
 * description between two and ten lines on the two product item layouts. Case 2 decides where a
 * back tap on the login host goes, and case 3 opens the product option picker sheet. The remaining
 * cases hand their arguments and the clicked view to helper functions.
 */
package app.productoptions.listeners

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.databinding.SectionProductInfoNewDesignBinding as ProductItemBinding
import app.databinding.SectionProductInfoBinding as ProductListItemBinding
import app.product.options.MultiOptionViewHolder
import app.product.options.SheetSelectionApplier
import app.productoptions.args.SelectOptionArgs
import app.util.ViewUtils
import com.google.android.material.timepicker.MaterialTimePicker
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import io.intercom.android.sdk.blocks.VideoFile
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.NavHostFragment

class MultiClickListener(
    private val owner: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val caseIndex: Int,
) : View.OnClickListener {
    /**
     * Only the branch for caseIndex runs, and each branch reads the three constructor slots in the
     * order owner, target, extra.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val holder = owner as ProductViewHolder
                val textView = target as ElmerioTextView
                val binding = extra as ProductItemBinding

                // isExpanded is read before it is flipped. An expanded text collapses to 2 lines
                // with the expand-more arrow, and a collapsed one opens to 10 lines with the
                // expand-less arrow.
                if (holder.isExpanded) {
                    textView.maxLines = 2
                    binding.expandIcon.setImageResource(R.drawable.ic_expand_more_arrow)
                } else {
                    textView.maxLines = 10
                    binding.expandIcon.setImageResource(R.drawable.ic_expand_less_arrow)
                }

                // The flip comes last, so the next tap takes the other branch.
                holder.isExpanded = !holder.isExpanded
            }

            1 -> {
                // Same toggle as case 0, for the list item layout and its holder.
                val holder = owner as ProductListHolder
                val textView = target as ElmerioTextView
                val binding = extra as ProductListItemBinding

                if (holder.isExpanded) {
                    textView.maxLines = 2
                    binding.expandIcon.setImageResource(R.drawable.ic_expand_more_arrow)
                } else {
                    textView.maxLines = 10
                    binding.expandIcon.setImageResource(R.drawable.ic_expand_less_arrow)
                }

                holder.isExpanded = !holder.isExpanded
            }

            2 -> {
                // owner is a shared reference; the current destination id is written into it,
                // overwriting what it held, and then read back for the checks below.
                val destinationId = owner as Ref.ObjectRef<Int?>
                val navController = target as NavHostController
                val fragment = extra as HostLoginFragment

                destinationId.element = navController.currentDestination?.id

                val currentDestId = destinationId.element
                // A null destination never equals either id, so it takes the first branch.
                // Example: on loginFragment the logout confirmation sheet opens. On any other
                // destination except hostLoginFragment, the controller found from the fragmentHost
                // view goes up, and nothing happens if the binding is null.
                if (currentDestId == null || currentDestId != R.id.hostLoginFragment) {
                    if (currentDestId == null || currentDestId != R.id.loginFragment) {
                        fragment.binding?.fragmentHost?.let { anchor ->
                            Navigation.findNavController(anchor).navigateUp()
                        }
                    } else {
                        LogoutConfirmationBottomSheetFragment().show(fragment.childFragmentManager, "LogoutConfirmationBottomSheetFragment")
                    }
                } else if (fragment.isFromSheet) {
                    fragment.parentSheet?.dismissAllowingStateLoss()
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }

            3 -> {
                val option = owner as ProductOption
                val holder = target as MultiOptionViewHolder
                val current = extra as LanguageWords

                // The sheet's listener gets the row holder, the current words and the sheet
                // itself, and its arguments say it is neither product details nor radio type.
                val dialog = SelectOptionBottomSheetFragment().apply {
                    listener = SheetSelectionApplier(holder, current, this)
                    arguments = SelectOptionArgs.createArguments(
                        productOption = option,
                        isProductDetails = false,
                        isRadioType = false,
                    )
                }

                // The sheet is shown only when the row's context resolves to a MainActivity;
                // otherwise the click does nothing.
                val context = holder.binding.root.context
                (ViewUtils.getActivity(context) as? MainActivity)?.let { activity ->
                    dialog.show(activity.supportFragmentManager, "SelectOptionBottomSheetFragment")
                }
            }

            4 -> {
                val imageView = owner as ImageView
                val webView = target as WebView
                // extra is passed on as a nullable String, together with the clicked view.
                VideoFile.a(imageView, webView, extra as String?, view)
            }

            else -> {
                // Any other caseIndex forwards owner, target, extra and the clicked view to
                // DatePickerQuestionKt.b, with extra taken as a one-argument function.
                DatePickerQuestionKt.b(
                    owner as MaterialTimePicker,
                    target as Answer,
                    extra as Function1<Any?, Unit>,
                    view,
                )
            }
        }
    }
}
