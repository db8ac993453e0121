// Stand-in for ExoPlayer's extractors (media3 is not taken) timestamp adjuster, reached under this name from app/registrar/ComponentRegistry.kt: the first sample's
// timestamp in microseconds.
package app.context

class TimestampOffset(val firstSampleTimestampUs: Long)
