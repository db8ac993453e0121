package wallet

import app.core2.Holder
import com.elmerio.models.ResponseModel

/**
 * Asks the wallet repository (the holder's secondary slot) for wallet page [page].
 */
class FetchWallet(private val holder: Holder, private val page: Int, private val unused: Any?) : suspend () -> ResponseModel<*> {
    override suspend fun invoke(): ResponseModel<*> = (holder.secondary as WalletRepository).getWallet(page)
}
