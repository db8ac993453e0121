/*
 * Decodes each JSON string it receives into the model that kind selects, using the repository's
 * Gson, and forwards the result to the wrapped collector; an empty string is forwarded as null.
 */
package app.config

import com.elmerio.models.LoginModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.User
import kotlinx.coroutines.flow.FlowCollector

class ModelMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val store: PreferencesRepository,
    private val kind: Int,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 0 gives User, 1 gives LoginModel, and any other value gives LoyaltyPoints.
        when (kind) {
            0 -> collector.emit(if (value.isEmpty()) null else store.gson.fromJson(value, User::class.java))

            1 -> collector.emit(if (value.isEmpty()) null else store.gson.fromJson(value, LoginModel::class.java))

            else -> collector.emit(if (value.isEmpty()) null else store.gson.fromJson(value, LoyaltyPoints::class.java))
        }
    }
}
