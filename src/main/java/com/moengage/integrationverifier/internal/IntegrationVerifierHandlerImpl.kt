/*
 * Reports this module to the integration info provider as a single ModuleInfo entry with its name
 * and version.
 */
package com.moengage.integrationverifier.internal

import androidx.annotation.Keep
import integration.IntegrationInfoProvider
import module.ModuleInfo

@Keep
class IntegrationVerifierHandlerImpl : IntegrationInfoProvider {
    override val moduleInfo: List<ModuleInfo>
        get() {
            // The getter has no backing field, so each read builds a new one-item list.
            return listOf(ModuleInfo("integration-verifier", "5.3.1"))
        }
}
