// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the SDK's data centers, which MainActivity picks from the configured region.
package datacenter

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
    DATA_CENTER_100,
}
