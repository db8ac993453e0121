// Stand-in for ExoPlayer's MediaSourceEventListener; reached from app/checkout/purchase/MultiTaskRunnable.kt.
// Members called there only.
package mediasource

interface MediaSourceListener {
    fun onDownstreamFormatChanged(windowIndex: Int?, mediaPeriodId: MediaPeriodKey?, mediaLoadData: MediaLoadInfo)
}
