/*
 * Suspends until the repository's settings flow emits, then returns that first value.
 */
package network.setup

import app.config.SchemaRepository
import kotlinx.coroutines.flow.first

suspend fun SchemaRepository.ConfigFetchCoroutine() = settingsFlow.first()
