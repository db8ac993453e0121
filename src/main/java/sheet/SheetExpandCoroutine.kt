package sheet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves the sheet of [state] to its partly expanded position. */
class SheetExpandCoroutine(
    private val state: BottomSheetState,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        state.model.settle(SheetValue.PartiallyExpanded)
        return Unit
    }
}
