// Stand-in for a MoEngage SDK internal (the MoEngage SDK is not served on Maven Central): how failed syncs are
// retried, as a sync policy.
package config

class RetryPolicy(val syncPolicy: SyncPolicy)
