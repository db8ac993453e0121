// Stand-in for PreviewView's stream-state observer; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package preview

import core.PreviewImplementation

class StreamStateObserver(
    val cameraInfo: Any?,
    val streamState: Any?,
    val implementation: PreviewImplementation?,
)
