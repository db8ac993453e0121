// Stand-in for the holder of an ExoPlayer that a load event reaches; reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package holders

class PlayerHolder(val player: Any?)
