package references

import com.elmerio.models.ResponseModel
import wallet.WalletRepository

/**
 * The reference to the suspending WalletRepository.store of [receiver], as the compiler writes a
 * bound function reference: arity, receiver, owner, name, signature and flags.
 */
class StoreFunctionReference(
    private val arity: Int,
    private val receiver: WalletRepository,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(response: Any?): Any? = receiver.store(response as ResponseModel<*>)
}
