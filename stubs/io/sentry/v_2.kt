// Stand-in for the thread factory of Sentry's executor service (private in the served jar):
// daemon threads named after the factory, numbered in order.
package io.sentry

import java.util.concurrent.ThreadFactory

class v_2(val kind: Int) : ThreadFactory {
    private var count = 0

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, "SentryExecutorServiceThreadFactory-" + count++)
        thread.isDaemon = true
        return thread
    }
}
