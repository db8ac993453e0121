package concurrent

/**
 * Attaches the completer of a new future to the work that will complete it, and answers a
 * description of that work.
 */
interface CompleterResolver {
    fun attachCompleter(completer: Completer?): Any?
}
