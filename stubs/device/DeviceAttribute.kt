// Stand-in for the MoEngage SDK's device attribute (name and value); reached under this name from
// app/storage/migration/DatabaseMigrator.kt.
package device

class DeviceAttribute(val name: String?, val value: String?)
