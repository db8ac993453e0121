package app.review.listeners

/** How a stepper marker is drawn: done, the current step, or still ahead. */
enum class StepState {
    Completed,
    OnProgress,
    NotCompleted,
}
