package app.workfuture

/** What a work future holds once it is cancelled. */
class WorkStatus
