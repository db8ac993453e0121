// Stand-in for the media player library's internals that TaskRunner reaches (the library is not on
// the class path): the listener event that carries a new video size.
package player

import media.VideoSize

class VideoSizeEvent(val videoSize: VideoSize)
