// Stand-in for ExoPlayer's FlacStreamMetadata (sample rate and count); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package extractor

class StreamMetadata(val sampleRate: Long, val totalSamples: Long)
