package executors

import java.util.concurrent.Executor

/**
 * One of the executors that load jobs run on.
 */
typealias TaskExecutor = Executor
