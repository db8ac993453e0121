/*
 * Gson type token that keeps the generic ResponseModel<Wallet> type.
 */
package wallet

import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import com.google.gson.reflect.TypeToken as ResponseTypeToken

class WalletResponseCache : ResponseTypeToken<ResponseModel<Wallet>>()
