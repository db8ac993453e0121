/*
 * Stamps the given points with the current time and the stored user's id, changing that object in
 * place, and then saves it through saveLoyaltyPoints.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.LoyaltyPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UpdateLoyaltyPointsLambda(
    private val points: LoyaltyPoints,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val datastore = viewModel.userDataStore
        points.updatedDate = System.currentTimeMillis()
        val typed = datastore.userFlow.first()
        // With no stored user this becomes null, whereas SyncUserLambda falls back to 0.
        points.userId = typed?.id
        datastore.saveLoyaltyPoints(points)
    }
}
