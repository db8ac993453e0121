/*
 * Fills the sender name field with the gift model's sender name, or else the first emitted user's
 * first and last name joined by a space.
 */
package gifting

import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import kotlinx.coroutines.flow.first

suspend fun GiftingSystemSheetFragment.loadSenderNameText(binding: ProcessBinding) {
    val user = userDataStore.userFlow.first()
    val senderNameView = binding.contentBinding.etSenderName
    senderNameView.setText(giftModel?.senderName
        ?: "${user?.firstName} ${user?.lastName}")
}
