// Stand-in for CameraX's CallbackToFutureAdapter.Resolver; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package future

interface FutureResolver {
    fun updateSessionConfig(completer: FutureCompleter): Any?
}
