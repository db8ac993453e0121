/*
 * Coroutine body that writes true under tokenSentKey in the user preference store; SaveTokenLambda
 * reads this key and sends nothing when it is true.
 */
package app.startup

import app.config.DataStoreManager
import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope

class EnableFlagLambda(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDataStore.preferenceStore.write(DataStoreManager.tokenSentKey, true)
    }
}
