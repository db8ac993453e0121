package app.binding

/** Something that advances by one frame on each [tick] (RemoteSource kind 1). */
fun interface FrameClock {
    fun tick()
}
