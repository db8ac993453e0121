/*
 * Runs many unrelated one-argument callbacks through a single class. The `kind` fixed at
 * construction picks the branch, `owner` is the captured receiver and `arg` is the callback's
 * input. Each branch casts both values to the types it expects, so pairing a kind with the wrong
 * owner fails with ClassCastException only when the callback runs. AndroidFrameClock uses kind 0
 * as a cancellation handler, and any kind not listed falls to the scroll-to-header branch.
 */
package app.frame

import app.home.adapter.StoreAboutAdapter
import android.view.View
import app.databinding.StorePageBinding
import app.orders.ui.OrderOptionView
import comment.ui.CommentViewHolder
import wallet2.OnActivateGiftCardSuccess
import buckets.ObjectMapBucket
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.Currency
import com.elmerio.models.GiftCardResponse
import com.elmerio.models.StoreAbout
import components.ComponentHandle
import frames.FrameCallbackAdapter
import graphics.RenderTarget
import kotlin.jvm.internal.Lambda
import nodes.TrackedNode
import tracking.ListenerRegistry
import tracking.RegistryListener

/**
 * Extending Lambda with arity 1 and implementing Function1 lets one instance be passed wherever an
 * (Any?) -> Unit is expected.
 */
public class ActionCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    public override fun invoke(arg: Any?) {
        when (kind) {
            // Removes the frame callback held as owner so it does not run after the waiter is
            // cancelled; arg is ignored here.
            0 -> AndroidFrameClock.choreographer.removeFrameCallback(owner as FrameCallbackAdapter)
            1 -> ((owner as ChangeTarget) as ChangeRecorder).record(arg)
            2 -> {
                // Only TrackedNode values get flag 4 set before being added; any other value is
                // added unchanged.
                if (arg is TrackedNode) {
                    arg.markFlags(4)
                }
                (owner as ObjectMapBucket).add(arg)
            }
            3 -> {
                val handle = arg as ComponentHandle
                val registry = handle as ListenerRegistry
                registry.listeners.add(owner as RegistryListener)
            }
            4 -> {
                val about = arg as StoreAbout
                val onAboutClick = (owner as StoreAboutAdapter).onItemClick
                // With no listener set, the click is dropped.
                if (onAboutClick != null) {
                    onAboutClick.invoke(about)
                }
            }
            5 -> {
                arg as View
                val view = owner as OrderOptionView
                val onDateClick = view.onOrderOptionDateCLick
                if (onDateClick != null) {
                    // optionTitle must be non-null whenever a listener exists. Example: "|A|, |B|,
                    // " trims to "|A|, |B|,", which splits on commas into "|A|", " |B|" and "".
                    // Removing the bars and trimming gives "A", "B" and "", and the trailing empty
                    // entry is dropped, so the listener gets [A, B].
                    val parts = view.optionTitle!!.trim().toString().split(",")
                    val dates = parts.map { it.replace("|", "").trim().toString() }
                    onDateClick.invoke(dates.dropLastWhile { it.isEmpty() })
                }
            }
            6 -> {
                // The chosen currency is only type-checked; the sheet just closes.
                arg as Currency
                (owner as SettingsCurrencySheetFragment).dismissAllowingStateLoss()
            }
            7 -> {
                arg as View
                (owner as CancelOrderSheetFragment).dismissAllowingStateLoss()
            }
            8 -> {
                arg as View
                (owner as OrderOptionDetailsSheetFragment).dismissAllowingStateLoss()
            }
            9 -> {
                val target = arg as RenderTarget
                (owner as androidx.compose.ui.node.a_2).t0(target)
            }
            10 -> {
                val list = arg as ArrayList<*>
                val onReplyClick = (owner as CommentViewHolder).onReplyClick
                if (onReplyClick != null) {
                    @Suppress("UNCHECKED_CAST")
                    (onReplyClick as Function1<Any?, Any?>).invoke(list)
                }
            }
            11 -> {
                val response = arg as GiftCardResponse
                val action = OnActivateGiftCardSuccess(response)
                (owner as WalletViewModel).emitAction(action)
            }
            12 -> {
                arg as View
                (owner as ReportCommentSheetFragment).dismissAllowingStateLoss()
            }
            else -> {
                arg as View
                val storePageBinding = owner as StorePageBinding
                val scrollView = storePageBinding.scrollView
                val top = storePageBinding.headerLayout.top
                // Scrolls so the header's top meets the viewport top. dx cancels any horizontal
                // offset and dy is the header top minus scrollY, so a top of 600 with scrollY 250
                // gives dy 350.
                scrollView.smoothScrollBy(0 - scrollView.scrollX,
                    top - scrollView.scrollY)
            }
        }
    }
}
