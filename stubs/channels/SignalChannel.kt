// Stand-in for kotlinx.coroutines' SendChannel of a frame signal; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package channels

typealias SignalChannel = kotlinx.coroutines.channels.SendChannel<Unit>
