// Stand-in for MoEngage in-app's lifecycle data (not served on Maven Central), which the merged
// lambda app/bridge/SwitchLambda.kt (case 24) only prints.
package handler

class LifecycleData
