// Stand-in for the dispatch mode of Compose UI's PointerInteropFilter (2 dispatches the gesture, 3
// lets it pass), reached under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package touch

class TouchDispatchState {
    var dispatchMode = 0
}
