/*
 * Routes each product details callback to the fragment, its adapter or its view model. Each
 * instance is made with a fixed action code, and invoke casts its single argument to whatever that
 * code expects. Most branches change state the fragment owns, such as the product, the details
 * adapter, the picker launcher and the custom view sheet. Several branches open bottom sheets
 * through the fragment's child fragment manager or navigate by a global action. Branches 1, 4 and
 * 5 start coroutines in the fragment's lifecycleScope, which ends with the fragment's lifecycle,
 * while branch 16 hands its work to the view model.
 */
package app.productdetails

import com.elmerio.R
import adapters.ProductDetailsAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.store.productscategory.CategoryParams
import app.util.ElmerioUtils as IntentUtils
import app.util.BundleUtils
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import app.coroutines.CoroutineLauncher
import kotlin.jvm.internal.Lambda

// Handles one of the product details screen's callbacks, chosen by [action].
class ProductDetailsLambda(val fragment: ProductDetailsFragment, val action: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    // The adapter is not used; this form always handles the custom web view sheet.
    constructor(adapter: ProductDetailsAdapter, fragment: ProductDetailsFragment) : this(fragment, 11)

    /**
     * The argument type depends on action, and an argument of another type throws, as does null
     * wherever a branch casts to a non-null type.
     */
    override fun invoke(p0: Any?) {
        when (action) {
            0 -> {
                val value = (p0 as Number).toInt()
                val adapter = fragment.detailsAdapter
                // The new quantity and the product id go to the adapter's quantityUpdater; when
                // that is unset, the safe call does nothing.
                val productId = fragment.product.id
                (adapter.quantityUpdater as ((Any?, Any?) -> Any?)?)?.invoke(value, productId)
            }
            1 -> {
                CoroutineLauncher.launch(fragment.lifecycleScope, null, null, ViewClickCoroutine(fragment, null), 3)
            }
            2 -> {
                ProductDetailsFragment.handleSecondaryAction(fragment)
            }
            3 -> {
                val commentId = (p0 as Number).toLong()
                // Every comment with the deleted id is removed in place before the adapter is
                // refreshed; when the product has no comment list, the adapter gets an empty list
                // instead.
                fragment.product.comments?.removeIf { it.id == commentId }
                fragment.detailsAdapter.updateComments(fragment.product.comments ?: ArrayList())
            }
            4 -> {
                val commentId = (p0 as Number).toLong()
                // Only the id is captured here; the report itself runs later inside the coroutine.
                CoroutineLauncher.launch(fragment.lifecycleScope, null, null, { fragment.ReportCommentCoroutine(commentId) }, 3)
            }
            5 -> {
                val comment = p0 as Comment
                CoroutineLauncher.launch(fragment.lifecycleScope, null, null, { CommentLikeToggle(fragment, comment).toggle() }, 3)
            }
            6 -> {
                fragment.openProduct(p0 as Product)
            }
            7 -> {
                // The option id is kept on the fragment because launch only starts the picker and
                // returns before any image is chosen.
                fragment.selectedOptionId = (p0 as Number).toLong()
                val intent = IntentUtils.createImagePickerIntent()
                fragment.pickerLauncher.launch(intent)
            }
            8 -> {
                // A null list is ignored and no sheet opens.
                val list = p0 as ArrayList<*>?
                if (list != null) {
                    val sheet = ProductGroupSheetFragment()
                    sheet.arguments = BundleUtils.bundleOf(Pair("consisted_products", list), Pair("is_from_cart", false))
                    sheet.show(fragment.childFragmentManager, "ProductGroupSheetFragment")
                }
            }
            9 -> {
                // The id may be null; each updater is optional and is skipped when unset, and the
                // options updater receives the adapter's current productDetails.
                val id = p0 as Long?
                val adapter = fragment.detailsAdapter
                (adapter.detailsUpdater as ((Any?) -> Any?)?)?.invoke(id)
                (adapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(adapter.productDetails)
            }
            10 -> {
                // Unlike branch 8, this cast is not nullable, so a null list throws before any
                // sheet is made.
                val availabilityList = p0 as ArrayList<*>
                val sheet = BranchesSheetFragment()
                sheet.arguments = BundleUtils.bundleOf(Pair("cancelable", true), Pair("scopes", availabilityList), Pair("edit_mode", true), Pair("read_only", true))
                sheet.show(fragment.childFragmentManager, "BranchesSheetFragment")
            }
            11 -> {
                val view = p0 as View?
                if (view != null) {
                    val currentSheet = fragment.customViewSheet
                    // Only one custom view sheet is kept: an existing one is dismissed before a
                    // new one wraps the view, and dismissAllowingStateLoss lets this happen even
                    // after the fragment's state has been saved.
                    if (currentSheet == null) {
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(view)
                    } else {
                        currentSheet.dismissAllowingStateLoss()
                        fragment.customViewSheet = null
                        fragment.customViewSheet = CustomViewFromWebViewSheetFragment(view)
                    }
                    fragment.customViewSheet?.show(fragment.childFragmentManager, "CustomViewFromWebViewSheetFragment")
                } else {
                    // A null view closes the current sheet but leaves the field pointing at it, so
                    // the next view dismisses it again before replacing it.
                    fragment.customViewSheet?.dismissAllowingStateLoss()
                }
            }
            12 -> {
                // Only the product's stored quantity changes; nothing is redrawn here.
                fragment.product.selectedProductQuantity = (p0 as Number).toInt()
            }
            13 -> {
                val brand = p0 as Brand
                // A brand without a name gets an empty title.
                val bundle = BundleUtils.bundleOf(Pair("brand", brand), Pair("arg_title", brand.name ?: ""))
                fragment.navigateToDestination(R.id.action_global_brandProductsFragment, bundle)
            }
            14 -> {
                val id = p0 as String
                val sheet = CustomFieldsSheetFragment()
                // No matching id, or no custom fields at all, leaves customField null, and the
                // sheet still opens with that null argument.
                val customField = fragment.product.customFields?.firstOrNull { it.id == id }
                sheet.arguments = BundleUtils.bundleOf(Pair("custom_field", customField))
                sheet.show(fragment.childFragmentManager, "CustomFieldsSheetFragment")
            }
            15 -> {
                val tag = p0 as Tag
                // The title and the tag name both come from the tag, and the fragment's
                // languageWords are passed along.
                fragment.navigateToDestination(R.id.action_global_tagCategoryFragment, CategoryParams.create(title = tag.name, tagId = tag.id, tagName = tag.name, wordsModel = fragment.languageWords))
            }
            16 -> {
                val text = p0 as String
                val model = fragment.viewModel
                val id = fragment.product.id
                // The comment goes to the repository under the current product id, and its result
                // is handled by ProductDetailsCallback with code 3 rather than in this class.
                model.launchSafely(model.productsRepository.sendComment(id, text), ProductDetailsCallback(model, 3))
            }
            else -> {
                // Any code outside 0 to 16 is handled exactly like 15, so p0 must be a Tag.
                val tag = p0 as Tag
                fragment.navigateToDestination(R.id.action_global_tagCategoryFragment, CategoryParams.create(title = tag.name, tagId = tag.id, tagName = tag.name, wordsModel = fragment.languageWords))
            }
        }
    }
}
