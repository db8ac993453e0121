// Stand-in for ExoPlayer's MediaLoadData (what a load of media carried); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package mediasource

class MediaLoadInfo
