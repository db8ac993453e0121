/*
 * Packs many unrelated deferred jobs into one Runnable: the integer code d picks the job and e
 * carries the object that job acts on, so a caller posts one instance per job to a handler,
 * executor or view. Jobs include deleting stale files, stopping frame metrics collection,
 * resetting review forms, selecting tabs, collapsing queued input method commands, loading emoji
 * font metadata, and showing in-app campaigns after a context change. Others drive a capture
 * session's state, complete stream work, show the language sheet on the splash screen and drain
 * pending log batches. Cases share no state with each other; each reads only the object passed as
 * e.
 */
package io.sentry

import actions.ActionCallback
import android.app.Activity
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.FrameMetricsAggregator
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.util.Preconditions
import androidx.emoji2.text.MetadataRepo
import androidx.work.CoroutineWorker
import androidx.work.CoroutineWorkers
import campaigns.PendingCampaigns
import capture.CaptureController
import capture.CaptureSessionCore
import capture.SessionStateCallback
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import controls.DeferredAction
import controls.SoftKeyboardController
import app.core2.Holder
import app.databinding.EditReviewContentBinding
import app.databinding.SheetFragmentEditReviewBinding as WriteReviewBinding
import deferred.DeferredTask
import emoji.FontMetadataLoader
import executors.TaskExecutor
import framemetrics.FramesTracker
import inapp.ContextEvaluator
import inapp.InAppActivityTracker
import app.shared.InAppController
import inapp.InAppInstances
import inapp.V_2
import inapp.g_2
import inapp.r_2
import keyboard.KeyboardControllerHolder
import logging.LogFlushTask
import logging.Logger as Logger2
import app.loyalty.ui.PrizeViewHolder
import model.Campaign
import payload.CampaignPayload
import remote.LogRepositories
import render.TargetActions
import render.TargetHolder
import scheduling.StateCheck
import app.splash.startup.LanguageSelectedHandler
import status.StreamState
import sync.RefreshCoordinator
import tasks.PendingRequest
import tasks.PendingUpdate
import textinput.InputMethodController
import textinput.TextInputCommand
import transport.D0_2
import transport.QueueTask
import transport.WorkTask
import app.action.LoadingStateEvent as LoadingState
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.Lazy

/**
 * Each case casts e to the type it expects, so a d paired with the wrong kind of object fails with
 * ClassCastException when run, not when built; the third constructor argument is never read.
 */
class K0_2(
    @JvmField
    val d: Int,
    @JvmField
    val e: Any?,
    extra: Any?
) : Runnable {

    /**
     * Takes the target first and the code second, and passes null for the third argument.
     */
    constructor(e: Any?, d: Int) : this(d, e, null)

    override fun run() {
        when (d) {
            0 -> {
                // listFiles returns null when the path is not a readable directory, and then
                // nothing is deleted.
                val children = (e as File).listFiles()
                if (children != null) {
                    for (child in children) {
                        // Only entries whose modification time is more than five minutes before
                        // M0_2.e are removed, and directories go with all their contents; for
                        // example, with M0_2.e at 1,000,000 ms the cutoff is 700,000 ms.
                        if (child.lastModified() < M0_2.e - TimeUnit.MINUTES.toMillis(5)) {
                            child.deleteRecursively()
                        }
                    }
                }
            }

            1 -> {
                val tracker = e as io.sentry.android.core.a_2
                // Stores the current uptime in k before clearing the flag in l, so code that sees
                // the flag cleared also sees the new time.
                tracker.k = SystemClock.uptimeMillis()
                tracker.l.set(false)
            }

            2 -> {
                val aggregator = e as FramesTracker
                // FrameMetricsAggregator.stop(): walks its activities from the end, removes the frame
                // listener from each one still alive and drops it from the list.
                (aggregator.aggregator as FrameMetricsAggregator).stop()
            }

            3-> {
                val holder = e as io.sentry.android.core.o_2
                // Replaces g with the result of a(null, true) on the same object.
                holder.g = holder.a(null, true)
            }

            4 -> {
                val binding = e as EditReviewContentBinding
                // Clears the comment, resets the rating to zero and hides the rating label,
                // leaving the form empty.
                binding.commentInput.setText("")
                binding.ratingBar.setRating(0f)
                binding.tvRatingExpression.visibility = View.GONE
            }
            5 -> {
                // Does the same reset as code 4, but through the nested content binding of the
                // sheet's layout.
                val binding = e as WriteReviewBinding
                binding.reviewContent.commentInput.setText("")
                binding.reviewContent.ratingBar.setRating(0f)
                binding.reviewContent.tvRatingExpression.visibility = View.GONE
            }

            6 -> {
                val holder = e as PrizeViewHolder
                // getTabAt returns null when selectedIndex is out of range, so selection is
                // skipped, but the scroll position is still set to that index.
                val selectedTab = holder.binding.tabLayout.getTabAt(holder.selectedIndex)
                selectedTab?.select()
                holder.binding.tabLayout.setScrollPosition(holder.selectedIndex, 0f, true)
            }
                // Rethrows the stored throwable on whatever thread runs this Runnable.
                7 -> throw e as Throwable
            8 -> {
                // Selects the first tab if there is one and scrolls the indicator back to position
                // zero.
                val zero = (e as TabLayout).getTabAt(0)
                zero?.select()
                e.setScrollPosition(0, 0f, true)
            }

            9 -> {
                val controller = e as InputMethodController
                // Clearing pendingRunnable first lets commands queued from now on schedule a new
                // run instead of relying on this one.
                controller.pendingRunnable = null
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val events = controller.commands

                // Collapses the queued commands into one restart and one keyboard visibility request
                val size = events.size
                if (size > 0) {
                    val content = events.content
                    var index = 0
                    do {
                        // Later commands overwrite earlier ones: ordinal 0 asks for a restart
                        // followed by showing, ordinal 1 for hiding followed by a restart, and
                        // ordinals 2 and 3 change only visibility unless an ordinal 1 has already
                        // been seen. For example, commands with ordinals 0, 1, 2 end with
                        // restartInput false and showKeyboard false, so the keyboard is hidden and
                        // the input restarted after that.
                        val command = content[index] as TextInputCommand
                        val ordinal = command.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if ((ordinal == 2 || ordinal == 3) && restartInput != false) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard
                                }
                            } else {
                                restartInput = false
                                showKeyboard = false
                            }
                        } else {
                            restartInput = true
                            showKeyboard = true
                        }
                    } while (++index < size)
                }
                // The queue is emptied even if nothing in it changed the outcome, so each command
                // is handled once.
                events.clear()

                val host = controller.host
                // A true value restarts the input before visibility changes, while false restarts
                // it afterwards; null means no command asked for a restart.
                if (restartInput == true) {
                    // The InputMethodManager sits behind a Lazy, so it is only obtained when a
                    // restart is really needed.
                    val inputMethodManager = (host.f as Lazy<*>).value as InputMethodManager
                    inputMethodManager.restartInput(host.e as View)
                }

                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        ((host.g as KeyboardControllerHolder).controller as SoftKeyboardController).show()
                    } else {
                        ((host.g as KeyboardControllerHolder).controller as SoftKeyboardController).hide()
                    }
                }

                if (restartInput == false) {
                    val inputMethodManager = (host.f as Lazy<*>).value as InputMethodManager
                    inputMethodManager.restartInput(host.e as View)
                }
            }

            // Code 10 hands the worker to CoroutineWorkers.cancelJobIfCancelled.
            10 -> CoroutineWorkers.cancelJobIfCancelled(e as CoroutineWorker)
            11 -> DeferredTask.execute(e as DeferredTask)
            12 -> {
                val holder = e as FontMetadataLoader
                synchronized(holder.lock) {
                    // If no callback is registered when the job starts, nothing is fetched at all.
                    if (holder.callback == null) {
                        return
                    }
                }
                try {
                    val fontFamilyResult = holder.fetchFont()
                    val resultCode = fontFamilyResult.resultCode
                    if (resultCode == 2) {
                        synchronized(holder.lock) {}
                    }
                    // Any result code other than zero ends in onFailed through the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val h = try {
                        // The two trace sections nest, and each is closed in a finally block so an
                        // exception cannot leave one open.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val font = TypefaceCompat.createFromFontInfo(holder.context, null, arrayOf(fontFamilyResult), 0)
                        val mmap = TypefaceCompatUtil.mmap(holder.context, null, fontFamilyResult.uri)
                        // Both the typeface and the memory-mapped font file are needed to build
                        // the metadata repository; either being null counts as a failure.
                        if (mmap == null || font == null) throw RuntimeException("Unable to open file.")
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo.create(font, mmap)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    synchronized(holder.lock) {
                        // The callback is read under the lock, so one cleared meanwhile is
                        // skipped. An exception thrown by onLoaded is caught below and reported to
                        // onFailed as well.
                        holder.callback?.onLoaded(h)
                    }
                    holder.cleanUp()
                } catch (e: Throwable) {
                    synchronized(holder.lock) {
                        holder.callback?.onFailed(e)
                    }
                    // cleanUp runs after both the success path and the failure path.
                    holder.cleanUp()
                }
            }

            13 -> {
                val inApp = e as InAppController
                val sdkInstance = inApp.sdkInstance
                try {
                    Logger2.log(sdkInstance.logger, 0, null, null, V_2(inApp, 23), 7)
                    // Campaigns need an application context from the current activity; without one
                    // the job logs and stops.
                    val context = InAppActivityTracker.currentContext()?.applicationContext
                    if (context == null) {
                        Logger2.log(sdkInstance.logger, 0, null, null, V_2(inApp, 25), 7)
                    } else {
                        val campaignToScreen = PendingCampaigns.getPending(sdkInstance)
                        val repository = InAppInstances.repositoryFor(context, sdkInstance)
                        val campaignsInScope = ArrayList<Campaign>()
                        // Keeps only pending campaigns the repository still knows by their id.
                        for (entry in campaignToScreen.entries) {
                            val campaign = repository.getCampaign(entry.key as String)
                            if (campaign != null) {
                                campaignsInScope.add(campaign)
                            }
                        }
                        // Campaigns with no context filter, or an empty one, are left out.
                        campaignsInScope
                            .filter { campaign ->
                                val contexts = campaign.meta.rules.contextFilter.contexts as Collection<*>?
                                contexts != null && !contexts.isEmpty()
                            }.forEach { campaign ->
                                Logger2.log(
                                    sdkInstance.logger,
                                    0,
                                    null,
                                    null,
                                    r_2(inApp, campaign, 1),
                                    7
                                )
                                // A campaign whose required contexts don't match the contexts
                                // currently cached for this SDK instance is skipped.
                                if (!ContextEvaluator.matches(
                                        sdkInstance,
                                        InAppInstances.cacheFor(sdkInstance).currentContexts,
                                        campaign.meta.rules.contextFilter.contexts as Set<String>
                                    )
                                ) {
                                    return@forEach
                                }
                                // The payload is looked up in the pending map by campaign id;
                                // campaigns without one are skipped.
                                val lottieLayer = campaignToScreen[campaign.meta.campaignId] as CampaignPayload?
                                if (lottieLayer == null) {
                                    return@forEach
                                }
                                Logger2.log(
                                    sdkInstance.logger,
                                    0,
                                    null,
                                    null,
                                    g_2(inApp, lottieLayer, 2),
                                    7
                                )
                                // The follow-up call with "context_change" happens only if display
                                // reports success.
                                val displayed = inApp.displayer.display(lottieLayer, context, null)
                                if (!displayed) {
                                    return@forEach
                                }
                                com.bumptech.glide.b_2.E(
                                    context,
                                    sdkInstance,
                                    lottieLayer,
                                    "context_change"
                                )
                            }
                    }
                } catch (error: Throwable) {
                    // Any failure in the whole pass is caught and logged here, so it never reaches
                    // the thread running this job.
                    Logger2.log(
                        sdkInstance.logger,
                        1,
                        error,
                        null,
                        V_2(inApp, 24),
                        4
                    )
                }
            }

            14 -> (e as PendingUpdate).commit()
            15->(e as PendingRequest).execute()
            16 -> {
                val driver = e as StateCheck
                // A cancelled check does nothing; otherwise checkState throws
                // IllegalStateException unless the session state equals 7.
                if (!driver.cancelled) {
                    val action = driver.target as CaptureController
                    Preconditions.checkState(action.session.state == 7)
                    // Resumes the session while the controller reports active and pauses it
                    // otherwise.
                    if (action.isActive()){
                        action.session.resume(true)
                    }else {
                        action.session.pause(true)
                    }
                }
            }

            // Each listener in the set is passed to its own onClosed, in the set's insertion
            // order.
            17 -> for (listener in e as LinkedHashSet<SessionStateCallback>) {
                listener.onClosed(listener)
            }

            // The callback is passed to itself as the argument of onReady.
            18 -> (e as SessionStateCallback).onReady(e)
            19-> CaptureSessionCore.finishClose(e as CaptureSessionCore)
            20->(e as DeferredAction).perform()
            21 -> {
                val workTask = e as WorkTask
                val holder: Holder? = workTask.holder
                if (holder != null) {
                    val state: StreamState = holder.primary as StreamState
                    // The holder is completed only while its stream is neither closed nor
                    // cancelled; current is cleared in every case.
                    if (!state.closed && !state.cancelled) {
                        holder.complete()
                    }
                }
                workTask.current = null
            }

            22 -> {
                val taskAwareWorkQueue = (e as QueueTask).queue
                // Does no work here beyond submitting a new D0_2 task built from the same queue to
                // that queue's executor.
                taskAwareWorkQueue.executor.submit(D0_2(taskAwareWorkQueue, 7))
            }
            23 -> TargetActions.handle((e as TargetHolder).target)
                24 -> {
                    val coordinator = e as RefreshCoordinator
                    // Builds a sync.g_2 task from the coordinator and runs it on the coordinator's
                    // own executor.
                    val task = sync.g_2(coordinator, 1)
                    (coordinator.executor as TaskExecutor).execute(task)
                }
            25 -> {
                    val it = e as SplashFragment
                    // The sheet is shown only while the fragment is resumed, and it is tagged with
                    // the sheet class's simple name in the child fragment manager.
                    if(it.isResumed) {
                        val listener = SelectLanguageSheetFragment()
                        listener.onLanguageSelected = LanguageSelectedHandler(it)
                        listener.show(
                            it.childFragmentManager,
                            SelectLanguageSheetFragment::class.java.simpleName
                        )
                    }

            }
                26 -> {
                val it = e as OrderInvoiceWebViewFragment
                // Sends a loading state of true to the parent only when fallbackUrl parses to a
                // nonzero number; toLong throws NumberFormatException if it cannot be parsed.
                if (it.fallbackUrl.toLong() != 0L) it.sendActionToParent(LoadingState(true), false)

            }
                27 ->{
                    val event = e as LogFlushTask
                    try {
                        // If marking the sync state as busy throws, the state is set back to false
                        // and no batch is sent.
                        event.syncState.update(true)
                    } catch (e: Throwable) {
                        event.syncState.update(false)
                        return
                    }
                    // Sends one polled batch per pass until the queue is empty, a poll returns
                    // null, or sending throws; the state is then cleared.
                    while (true) {
                        val queue = event.pendingBatches
                        try {
                            if (queue.isEmpty()) {
                                break
                            }
                            val poll = queue.poll() as List<*>? ?: break
                            LogRepositories.cache
                            LogRepositories.repositoryFor(event.context, event.sdkInstance).sendLogs(poll)
                        } catch (e: Throwable) {
                            break
                        }
                    }
                    event.syncState.update(false)
                }

            // Code 28 and every code not listed above both treat e as an ActionCallback and invoke
            // it.
            28 -> (e as ActionCallback).invoke()
            else -> (e as ActionCallback).invoke()
        }

    }
}
