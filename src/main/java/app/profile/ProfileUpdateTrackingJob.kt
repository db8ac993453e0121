/*
 * Suspending report of a completed profile update, run with the fragment as receiver. It logs an
 * analytics event and hands the user back to the fragment as a GetUserProfileSuccess. It then
 * sends the user, together with language, liked blogs, loyalty points, city and address, to two
 * trackers, and sends the user alone to a third. Each extra value is the first emission of its
 * flow, so the function suspends until every flow has emitted.
 */
package app.profile

import app.config.DataStoreManager
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.flow.first

// Reports a successful profile update to the analytics and tracking services
suspend fun trackProfileUpdate(fragment: ProfileFragment, uiAction: PostUpdateProfileSuccess) {
    fragment.run {
        analyticsEvents.logEvent("profile_update")
        // The fragment handles the updated user the same way it handles a fetched profile.
        handleAction(GetUserProfileSuccess(uiAction.user))
        val userData = uiAction.user
        webEngageTracker.trackProfileUpdate(
            userData,
            languageDataStore.observeLanguage().first().name
                ?:"",
            getOrderDataStore().likedBlogsQuery().first(),
            getOrderDataStore().loyaltyPointsFlow().first().toDouble(),
            getOrderDataStore().dataStoreManager.observe(
                DataStoreManager.userCityKey,
                ""
            ).first(),
            getOrderDataStore().dataStoreManager.observe(
                DataStoreManager.userAddressKey,
                ""
            ).first()
        )

        oneSignalTracker.logProfileUpdate(userData)

        // Each value is fetched again with first() for this tracker instead of being shared with
        // the earlier call.
        moEngageTracker.reportProfileUpdate(
            userData,
            languageDataStore.observeLanguage().first().name
                ?:"",
            getOrderDataStore().likedBlogsQuery().first(),
            getOrderDataStore().loyaltyPointsFlow().first().toDouble(),
            getOrderDataStore().dataStoreManager.observe(
                DataStoreManager.userCityKey,
                ""
            ).first(),
            getOrderDataStore().dataStoreManager.observe(
                DataStoreManager.userAddressKey,
                ""
            ).first()
        )
    }
}
