// Stand-in for ExoPlayer's VideoFrameReleaseHelper (display refresh timing); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package video

class FrameReleaseTiming {
    var refreshPeriodNs = 0L
    var releaseThresholdNs = 0L
}
