package async

/** The scope that the branch screen's coroutines run in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
