// Stand-in for the MoEngage SDK's instance settings (not served on Maven Central), the parts that
// core/reports/ReportsManager.kt and io/sentry/hints/i.kt (addUidToConfig) read. Members read there only.
package sdk

class SdkConfig {
    val reportsConfig = ReportsConfig()

    val remote = RemoteSettings()

    val attributes = AttributeSettings()

    /** How often a failed batch is sent again before it is dropped. */
    class ReportsConfig(val batchSize: Int = 3)

    /** Whether the instance takes remote settings. */
    class RemoteSettings(var isEnabled: Boolean = true)

    /** The attribute keys sent for anonymous users; none unless set. */
    class AttributeSettings(var anonymousKeys: Set<String> = emptySet())
}
