package app.frame

/** The states of a recomposer, in order: from shut down up to having work pending. */
enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
