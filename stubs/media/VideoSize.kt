// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the size of the decoded video.
package media

class VideoSize(val width: Int, val height: Int)
