package app.frame

/** Records a value that changed (ActionCallback case 1 hands each one on). */
interface ChangeRecorder {
    fun record(value: Any?)
}
