package app.work

import androidx.work.ListenableWorker

/** The failed result of a piece of work. */
typealias FailureResult = ListenableWorker.Result.Failure

/** The result that asks for a piece of work to run again later. */
typealias RetryResult = ListenableWorker.Result.Retry
