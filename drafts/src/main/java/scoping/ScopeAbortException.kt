package scoping

import java.util.concurrent.CancellationException

/**
 * Ends the run of a scope early; [owner] is the object the scope runs for.
 */
class ScopeAbortException(@JvmField val owner: Any?) : CancellationException("Scope aborted")
