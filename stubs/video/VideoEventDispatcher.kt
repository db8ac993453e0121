// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the dispatcher of video events, which hands them to its listener.
package video

class VideoEventDispatcher(val listener: Any?)
