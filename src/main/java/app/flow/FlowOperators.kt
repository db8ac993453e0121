@file:JvmName("FlowOperators")

package app.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The collectors behind the app's own flow operators (app.config.MappedFlow): "while" and "drop
 * while" collection.
 */

/** A flow that a collector may stop early (by throwing [AbortFlowException]). */
typealias AbortableFlow = Flow<Any?>

/** A suspending test of one value. */
typealias FlagPredicate = suspend (Any?) -> Boolean

/** Thrown by [owner] to stop collecting its upstream; the flow that started it ends quietly. */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/**
 * Hands each value to [action] (which may emit to [downstream]) and stops the upstream as soon
 * as [action] answers false.
 */
class AbortingCollector(
    private val action: Function2<Any?, Any?, Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val keepGoing = (action as suspend (Any?) -> Any?).invoke(value)
        if (keepGoing != true) throw AbortFlowException(this)
    }
}

/**
 * Drops values while [predicate] holds; from the first value that fails it on, every value goes
 * to [downstream]. [matched] records that the first such value was seen.
 */
class FlagCollector(
    private val matched: kotlin.jvm.internal.Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: FlagPredicate,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
