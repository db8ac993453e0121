/*
 * Wraps an upstream flow and, when collected, routes each value through a collector chosen by
 * kind, with arg acting as that collector's owner or function. Kinds 0 to 8 use
 * JsonModelCollector, and 9 uses FlagCollector with a has-value flag. Any other kind uses
 * AbortingCollector, which can end collection early by throwing AbortFlowException.
 */
package app.config

import app.core2.AppConfig2
import app.flow.AbortableFlow
import app.flow.AbortingCollector
import app.flow.FlagCollector
import app.flow.FlagPredicate
import app.language.LanguageWordsDataStore
import app.transform.TransformLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.AbortFlowException

class MappedFlow(
    private val upstream: Flow<Any?>,
    private val arg: Any?,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Builds the aborting variant, because kind 10 falls into the else branch of collect.
     */
    constructor(upstream: AbortableFlow, function: Function2<Any?, Any?, Any?>) : this(upstream, function, 10)

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // The kind picks the transformation applied to each upstream value
        when (kind) {
            0 -> upstream.collect(JsonModelCollector(0, downstream, arg as AdPageRepository))
            1 -> upstream.collect(JsonModelCollector(1, downstream, arg as AppConfig2))
            2 -> upstream.collect(JsonModelCollector(2, downstream, arg as CartRepository))
            3 -> upstream.collect(JsonModelCollector(3, downstream, arg as SchemaRepository2))
            4 -> upstream.collect(JsonModelCollector(4, downstream, arg as LanguageWordsDataStore))
            5 -> upstream.collect(JsonModelCollector(5, downstream, arg as SettingsSource))
            6 -> upstream.collect(JsonModelCollector(6, downstream, arg as SettingsRepository))
            // Kinds 7 and 8 pass the collector codes 9 and 10, not their own kind number.
            7 -> upstream.collect(JsonModelCollector(9, downstream, arg as Function2<Any?, Any?, Any?>))
            8 -> upstream.collect(JsonModelCollector(10, downstream, arg as TransformLambda))
            9 -> {
                // A new flag is made for each collect call, so separate collections share no
                // state.
                val hasValue = Ref.BooleanRef()
                upstream.collect(FlagCollector(hasValue, downstream, arg as FlagPredicate))
            }
            else -> {
                val collector = AbortingCollector(arg as Function2<Any?, Any?, Any?>, downstream)
                try {
                    upstream.collect(collector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== collector) throw e
                }
            }
        }
    }
}
