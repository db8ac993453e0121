// Stand-in for the MoEngage SDK's device type (not served on Maven Central), reached under this name
// from the in-app campaign requests (app/campaign/CampaignRequest.kt, InSessionRequest.kt).
package model

enum class DeviceType { MOBILE, TABLET, TV }
