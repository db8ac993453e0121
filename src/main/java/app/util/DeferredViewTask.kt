/*
 * Runs one of four deferred jobs as a Runnable, chosen by taskType. They are: shortening a
 * TextView to about two lines with a tappable read-more link, releasing an AudioTrack and maybe
 * the shared release executor, forwarding to OverlayPresenter.a, or capturing a Sentry view
 * hierarchy into a shared AtomicReference. The five arguments are untyped and each branch casts
 * them itself, so the caller must pass them in the order and types that branch expects, or run
 * throws ClassCastException.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import audio.TrackReleasedTask as CompletionCallback
import app.delegate.TaggedDelegate
import analytics.tracking.PlaybackTracker
import com.elmerio.models.LanguageWords
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.ILogger
import io.sentry.SentryLevel
import app.sentry.ViewHierarchyEventProcessor
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import audio.IdleTimer
import audio.ReleasedTrackInfo
import ui.ShowMoreClickListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class DeferredViewTask(
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val quaternaryArg: Any?,
    private val quinaryArg: Any?,
    private val taskType: Int
) : Runnable {

    override fun run() {
        // Values 0, 1 and 2 each have their own branch, and any other value captures the view
        // hierarchy.
        when (taskType) {
            0 -> {
                val tv = primaryArg as TextView
                val textString = secondaryArg as String
                val dict = tertiaryArg as LanguageWords
                val readMoreAction = quaternaryArg as ShowMoreClickListener
                val context = quinaryArg as Context

                // This reads the TextView's layout, so it only works once the view has been laid
                // out, and single-line text is left alone.
                if (tv.lineCount > 1) {
                    // Twice the start offset of line two is taken as about two lines of
                    // characters. If line two starts at 40 the limit is 80, and a 200-character
                    // text is cut to 60 characters (80 minus 20, floored at 0) to leave room for
                    // the ellipsis and the read-more label.
                    var lineEnd = 2 * tv.layout.getLineStart(1)
                    if (textString.length > lineEnd) {
                        lineEnd = (lineEnd - 20).coerceAtLeast(0)
                        var truncatedText = textString.substring(0, lineEnd)
                        truncatedText += "... " + dict.pages.products["read_more"]
                        val shortenedTextSpannable = SpannableString(truncatedText)

                        // The span runs from the label's first occurrence to the end of the text,
                        // so a tap there runs readMoreAction.
                        val spannablePosition = truncatedText.indexOf(dict.pages.products["read_more"] as String)
                        shortenedTextSpannable.setSpan(
                            UnderlinedLinkSpan(readMoreAction, context),
                            spannablePosition, truncatedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        tv.text = shortenedTextSpannable
                        // Without LinkMovementMethod the TextView would not pass taps on to the
                        // span.
                        tv.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            1 -> {
                val track = primaryArg as AudioTrack
                val taggedDelegate = secondaryArg as TaggedDelegate?
                val completionHandler = tertiaryArg as Handler
                val callback = quaternaryArg as ReleasedTrackInfo
                val tracker = quinaryArg as PlaybackTracker
                // The finally block makes the bookkeeping run even if flush or release throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The completion is posted only when a delegate was given and the handler's
                    // thread is still alive.
                    if (taggedDelegate != null && completionHandler.looper.thread.isAlive) {
                        completionHandler.post(CompletionCallback(26, taggedDelegate, callback))
                    }
                    tracker.markReleased()
                    // pendingReleaseCount is shared across tasks under releaseLock, and the task
                    // that brings it to zero shuts the release executor down and clears it.
                    synchronized(IdleTimer.releaseLock) {
                        val n = IdleTimer.pendingReleaseCount - 1
                        IdleTimer.pendingReleaseCount = n
                        if (n == 0) {
                            IdleTimer.releaseExecutor!!.shutdown()
                            IdleTimer.releaseExecutor = null
                        }
                    }
                }
                return
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                OverlayPresenter.a(
                    primaryArg as OverlayPresenter,
                    secondaryArg as String?,
                    tertiaryArg as List<io.intercom.android.sdk.models.Part>,
                    quaternaryArg as Intercom.Visibility,
                    quinaryArg as Activity
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = primaryArg as AtomicReference<Any?>
                val viewRoot = secondaryArg as View
                @Suppress("UNCHECKED_CAST")
                val traversalListeners = tertiaryArg as List<View.OnLayoutChangeListener>
                val latch = quaternaryArg as CountDownLatch
                try {
                    // The result is a ViewHierarchy holding exactly one root node, made from
                    // viewRoot.
                    val rootNodes = ArrayList<ViewHierarchyNode>(1)
                    val rootParent = ViewHierarchy("android_view_system", rootNodes)
                    val rootNode = ViewHierarchyEventProcessor.d(viewRoot)
                    rootNodes.add(rootNode)
                    ViewHierarchyEventProcessor.c(viewRoot, rootNode, traversalListeners)
                    // The result is stored before the latch opens, so a waiter that wakes sees it;
                    // on any Throwable the latch is not counted down and the error is only logged
                    // to quinaryArg's ILogger.
                    result.set(rootParent)
                    latch.countDown()
                } catch (t: Throwable) {
                    (quinaryArg as ILogger)
                        .log(SentryLevel.ERROR, "Failed to process view hierarchy.", t)
                }
            }
        }
    }
}
