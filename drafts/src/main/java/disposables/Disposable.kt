package disposables

/**
 * A handle on a running subscription, passed to an observer when it subscribes.
 */
interface Disposable
