package network.setup

import app.config.SchemaRepository
import flows.awaitFirst

/**
 * Suspends until settingsFlow emits, then returns only that first value.
 */
suspend fun SchemaRepository.ConfigFetchCoroutine() = settingsFlow.awaitFirst()
