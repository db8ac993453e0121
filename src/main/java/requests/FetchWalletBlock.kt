package requests

import com.elmerio.models.GiftCardResponse
import wallet.WalletRepository

/** The gift card activation request: the code and PIN through the wallet repository. */
class FetchWalletBlock(
    private val repository: Any?,
    private val code: String,
    private val pin: String,
    private val unused: Any?,
) : suspend () -> GiftCardResponse {
    override suspend fun invoke(): GiftCardResponse =
        (repository as WalletRepository).activateGiftCard(code, pin)
}
