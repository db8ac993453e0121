// Stand-in for a MoEngage SDK internal (the MoEngage SDK is not served on Maven Central): whether syncs are
// retried.
package config

class SyncPolicy(val isEnabled: Boolean)
