// Stand-in for the MoEngage SDK's instance settings (not served on Maven Central), the part that
// core/reports/ReportsManager.kt reads. Members read there only.
package sdk

class SdkConfig {
    val reportsConfig = ReportsConfig()

    /** How often a failed batch is sent again before it is dropped. */
    class ReportsConfig(val batchSize: Int = 3)
}
