// Stand-in for ExoPlayer's extractors (media3 is not taken) transport-stream extractor, reached under this name from app/registrar/ComponentRegistry.kt: its mode, the
// formats it closes captions with, its timestamp adjuster and its payload-reader factory; no stream is
// read here.
package app.media.extractors

import app.context.TimestampOffset
import app.media.MediaExtractor

class TransportExtractor(val mode: Int, val closedCaptionFormats: List<Any>, val timestampOffset: TimestampOffset, val readerFactory: Any?) : MediaExtractor
