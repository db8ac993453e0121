/*
 * Sets the sheet's icon from the first emitted language: one glyph when its rtl flag is false, the
 * other when it is true or null.
 */
package gifting

import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

suspend fun GiftingSystemSheetFragment.updateIconDirectionBasedOnLanguage(binding: ProcessBinding) {
    val iconView = binding.iconView
    val supported = currentLang.observeLanguage().first() as SchemaModel.Supported
    iconView.setIcon(if (supported.rtl == false) "\ue943" else "\ue945")
}
