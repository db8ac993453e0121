/*
 * Suspends until the user flow yields its first value, after taking the sheet's content binding.
 */
package gifting

import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import kotlinx.coroutines.flow.first

suspend fun GiftingSystemSheetFragment.loadUserData(binding: ProcessBinding) {
    val contentBinding = binding.contentBinding
    val user = userDataStore.userFlow.first()
}
