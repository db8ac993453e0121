package app.frame

/**
 * A clock that hands out display frames: [awaitFrame] suspends until the next frame and returns
 * what [onFrame] makes of that frame's time in nanoseconds.
 */
public interface FrameClock {
    public suspend fun <R> awaitFrame(onFrame: (Long) -> R): R
}
