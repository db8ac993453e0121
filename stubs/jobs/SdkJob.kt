// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): a named job for an instance's task handler.
package jobs

class SdkJob(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)
