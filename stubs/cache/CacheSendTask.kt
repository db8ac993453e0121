// Stand-in for Sentry's task that sends the envelopes cached in a directory (the lambda of its
// fire-and-forget envelope sender); reached under this name from app/sync2/SyncController.kt.
package cache

import io.sentry.EnvelopeSender
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.SentryLevel
import java.io.File

class CacheSendTask(
    private val logger: ILogger,
    private val dirPath: String,
    private val sender: EnvelopeSender,
    private val directory: File,
) : SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget {
    override fun send() {
        logger.log(SentryLevel.DEBUG, "Started processing cached files from %s", dirPath)
        sender.processDirectory(directory)
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", dirPath)
    }
}
