// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (the window and period its events
// are about); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package sourceevents

import mediasource.MediaPeriodKey

class ListenerInfo(val windowIndex: Int, val mediaPeriodId: MediaPeriodKey?)
