package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value that this flow emits (suspends until there is one). */
suspend fun <T> Flow<T>.firstValue(): T = first()
