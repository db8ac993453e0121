// Stand-in for an event that CameraX's camera state dispatcher posts to its observers; reached from
// app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package camera

class CameraEvent
