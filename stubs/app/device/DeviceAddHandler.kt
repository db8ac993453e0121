// Stand-in for MoEngage core's DeviceAddHandler (named in a log line only); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.device

class DeviceAddHandler
