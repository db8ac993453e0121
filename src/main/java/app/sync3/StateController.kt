package app.sync3

/** Controls a media task through its [host]. */
interface StateController {
    val host: MediaStateHost
}
