package messages

/** Log texts of core/encryption/CampaignDao.kt's static conversions. */
object CampaignLogMessages {
    /** A key of a campaign's payload could not be put into the JSON text; that key is skipped. */
    @JvmField
    val bundleConversionError: () -> Any = { "Core_CampaignDao toCampaignEntity() : could not convert a payload value" }
}
