// Stand-in for ExoPlayer's MediaSource.MediaPeriodId (the media player library is not on the class
// path); reached from app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package mediasource

class MediaPeriodKey(val periodUid: Any?)
