// Stand-in for the MoEngage SDK's geo location (not served on Maven Central), reached under this name
// from app/campaign/DeviceInfoRequest.kt.
package location

class DeviceLocation(val latitude: Double, val longitude: Double)
