// Stand-in for the image loader's GIF frame-delay source (Coil's FrameDelayRewritingSource), which
// case 16 of app/pageinfo/DecodeDispatchLambda.kt wraps the GIF in when buffering is asked for. This
// stand-in passes the bytes through unchanged.
package imagedecode

import okio.ForwardingSource
import okio.Source

class GifBufferedSourceWrapper(delegate: Source) : ForwardingSource(delegate)
