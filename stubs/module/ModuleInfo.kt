// Stand-in for the MoEngage SDK core's module description (the MoEngage SDK is not served on Maven
// Central): the name and version that an SDK module reports. Also imported as modules.ModuleInfo.
package module

data class ModuleInfo(val name: String, val version: String)
