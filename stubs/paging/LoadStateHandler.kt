// Stand-in for the paging library's internal load-state collection and its idle and complete
// states (LoadStates.IDLE, LoadState.NotLoading.Complete and the collection that combines source
// and mediator states are internal to the library); reached under these names from
// app/pageinfo/DispatchLambda.kt. Members called there only.
package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

/** The states of a list that is not loading anything and has not reached an end. */
object LoadStateGroup {
    val Idle: LoadStates = LoadStates(
        LoadState.NotLoading(false),
        LoadState.NotLoading(false),
        LoadState.NotLoading(false),
    )
}

/** A load that finished and reached the end of the list. */
object SuccessState {
    val Completed: LoadState = LoadState.NotLoading(true)
}

/** Combines a list's source states and its mediator's states into the states a screen sees. */
class LoadStateHandler {
    /**
     * The new combined states: without a mediator they are the source's; with one, refresh
     * follows the mediator while it loads or fails, and prepend and append likewise.
     */
    fun applyState(previous: CombinedLoadStates?, source: LoadStates, mediator: LoadStates?): CombinedLoadStates {
        fun pick(sourceState: LoadState, mediatorState: LoadState?): LoadState =
            if (mediatorState == null || mediatorState is LoadState.NotLoading) sourceState else mediatorState
        return CombinedLoadStates(
            refresh = pick(source.refresh, mediator?.refresh),
            prepend = pick(source.prepend, mediator?.prepend),
            append = pick(source.append, mediator?.append),
            source = source,
            mediator = mediator,
        )
    }
}
