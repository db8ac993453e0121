// Stand-in for the marketing SDK's shared-preferences encryption state (the SDK is not served on
// Maven Central). Its name is stored (core/encryption/CampaignDao.kt).
package storage

enum class SharedPrefState {
    ENCRYPTED,
    NON_ENCRYPTED,
}
