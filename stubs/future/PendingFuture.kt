// Stand-in for a CameraX future that a camera task completes; reached from
// app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package future

class PendingFuture
