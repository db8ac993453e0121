/*
 * One-argument handler for the how-to-earn sheet. Kind 0 ignores its argument and launches the
 * location permission request. Any other kind treats the argument as a Tag, opens the tag category
 * screen when the tag has an id, and dismisses the sheet in every case.
 */
package app.loyalty.sheets

import com.elmerio.R
import app.store.productscategory.CategoryParams
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.Tag
import kotlin.jvm.internal.Lambda

class TagSelectionHandler(
    private val fragment: HowToEarnPointsSheetFragment,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.permissionLauncher.launch(fragment.locationPermissions)
                return Unit
            }
            else -> {
                // An argument that is not a Tag makes this cast throw.
                val tag = obj as Tag
                val id = tag.id
                // Open the category screen for the tapped tag, then close the sheet
                if (id != null) {
                    // The id is passed as a decimal string after toLong; for example, id 42
                    // becomes "42".
                    val args = CategoryParams.buildArgs(null, id.toLong().toString(), null, null, null, fragment.languageWords, false, null, true, null, null)
                    fragment.navigate(R.id.action_global_tagCategoryFragment, args, null)
                }
                fragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
