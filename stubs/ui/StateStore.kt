// Stand-in for Compose's bottom-sheet state (its current value, the change check and hiding);
// reached under these names from core/encryption/DiagnosticLog.kt. Members called there only.
package ui

import kotlinx.coroutines.CoroutineScope

enum class StoreState {
    Open,
    Closed,
}

/** The sheet's value and the check that a change to a new value is allowed. */
class StateModel(val confirmValueChange: (StoreState) -> Boolean) {
    var currentValue: StoreState = StoreState.Open
}

class StateStore(val model: StateModel) {
    suspend fun hide() {
        model.currentValue = StoreState.Closed
    }
}

/** Hides the sheet, launched from a coroutine scope. The second argument is not used. */
class StateSubscriber(
    private val store: StateStore,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        store.hide()
        return Unit
    }
}
