package wallet

import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet
import token.ResponseTypeToken

/**
 * Subclassing fixes the type argument in the generic superclass, where it survives erasure.
 */
class WalletResponseCache : ResponseTypeToken<ResponseModel<Wallet>>()
