package app.frame

/** What ActionCallback (case 1) is given to record a changed value into; it is a ChangeRecorder. */
interface ChangeTarget
