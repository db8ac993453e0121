// Stand-in for the marketing SDK's storage-encryption state (the SDK is not served on Maven Central).
// Its ordinal is stored (core/encryption/CampaignDao.kt).
package storage

enum class StorageEncryptionState {
    ENCRYPTED,
    NON_ENCRYPTED,
}
