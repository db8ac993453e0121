// Stand-in for the MoEngage SDK core's interface of an integrated module (the MoEngage SDK is not
// served on Maven Central): the modules it brings, for the integration report.
package integration

import module.ModuleInfo

interface IntegrationInfoProvider {
    val moduleInfo: List<ModuleInfo>
}
