package app.ui

import java.util.concurrent.atomic.AtomicInteger

/**
 * One step of a sequence: it moves the shared currentPosition on by one when the sequence has
 * reached this step's position.
 */
class PositionTracker(val position: Int, val currentPosition: AtomicInteger)
