package effects

import androidx.compose.runtime.State

/**
 * A state and the producer that feeds it, kept together (what branch 15 of the page dispatcher
 * returns); [kind] is the number that branch gives it (1).
 */
class ChannelFlowProducer(val kind: Int, val state: State<*>, val producer: FlowProducer)
