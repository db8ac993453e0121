package wallet

import app.core2.Holder
import app.remote.RemoteCategoryDataSource
import com.elmerio.models.ResponseModel

/**
 * Asks the server, through the holder's remote source (its primary slot), for wallet page [page].
 */
class FetchWallet(private val holder: Holder, private val page: Int, private val unused: Any?) : suspend () -> ResponseModel<*> {
    override suspend fun invoke(): ResponseModel<*> = (holder.primary as RemoteCategoryDataSource).service.getWallet(page)
}
