// Stand-in for the MoEngage SDK's KMM module status (not served on Maven Central), reached under this
// name from analytics/tracking/ModuleFlags.kt, which only requires one to be given.
package kmm

class KmmModuleStatus
