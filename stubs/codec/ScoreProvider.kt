// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package codec

interface ScoreProvider {
    fun score(p0: Any): Int
}
