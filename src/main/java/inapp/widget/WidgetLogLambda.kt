/*
 * Packs several unrelated callbacks into one function object: invoke switches on kind, casts ref1
 * and ref2 to the types that branch expects, and returns a log string, Unit after closing a gift
 * card sheet, or a view model factory. Callers must pair each kind with matching reference types,
 * because a mismatch throws ClassCastException only when invoke runs, not at construction. Kinds 0
 * to 9 and 14 build strings, kind 10 acts on fragments, and kinds 11 to 13, 15, 16 and every other
 * value resolve a ViewModelProvider factory.
 */
package inapp.widget

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import container.KeyEventContainer
import dimension.ViewDimensions
import evaluator.TriggerEvaluator
import events.UpdateEvent
import imaging.ImageSize
import layout.Margins
import campaign.CampaignPathInfo
import models.EnrichedEvent
import models.TriggerPoint

/**
 * Function for widget and trigger evaluator logging, for closing the gift card success sheet
 * and for looking up view model factories.
 * kind 0: " $buttonTag create() : Padding: $padding" (ButtonWidget, Margins)
 * kind 1: "$imageTag loadGif() : Real dimensions: ViewDimension(...)" (ImageWidget, ImageSize)
 * kind 2: "$ratingTag create() : Campaign dimensions: $dims" (RatingWidget, ViewDimensions)
 * kind 3: "$buttonTag createTextView() : Padding: $padding" (ButtonWidget, Margins)
 * kind 4: "TAG deleteCampaignPath() : $id deleting data's" (CampaignPathInfo)
 * kind 5: "TAG onEventPerformed() : processing event $event" (EnrichedEvent)
 * kind 6: "TAG onEventPerformed() : successfully evaluated campaign - $map" (LinkedHashMap)
 * kind 7: "TAG getLastNodesForPath() : last size = ${set.size}" (LinkedHashSet)
 * kind 8: "TAG evaluateCampaign() : triggerPoint = $tp, pathInfo = $info" (TriggerPoint, CampaignPathInfo)
 * kind 9: "TAG addCacheForCampaignPath() : ${info.campaignId}" (CampaignPathInfo)
 * kind 10: updates the wallet and dismisses the gift card success sheet
 * kind 11 and up: default view model factory of the lazy owner, else of the fragment
 */
class WidgetLogLambda(
    val kind: Int,
    val ref1: Any,
    val ref2: Any,
) : () -> Any {
    /**
     * Stores the trigger point as ref1 and the path info as ref2 under kind 8; the handler
     * argument is not kept.
     */
    constructor(handler: TriggerEvaluator, event: TriggerPoint, info: CampaignPathInfo) : this(8, event, info)

    override fun invoke(): Any =
        when (kind) {
            0 -> " ${(ref1 as ButtonWidget).logTag} create() : Padding: ${ref2 as Margins}"
            // Kind 1 truncates the ImageSize width and height with toInt, so 120.7 by 80.2 logs as
            // 120 and 80.
            1 -> "${(ref1 as ImageWidget).logTag} loadGif() : " +
                "Real dimensions: ViewDimension(width:${(ref2 as ImageSize).width.toInt()}, height: ${(ref2 as ImageSize).height.toInt()}"
            2 -> "${(ref1 as RatingWidget).logTag} create() : Campaign dimensions: ${ref2 as ViewDimensions}"
            3 -> "${(ref1 as ButtonWidget).logTag} createTextView() : Padding: ${ref2 as Margins}"
            // Kinds 4 to 7 and 9 read only ref2 and use fixed tags, so ref1 may be any object for
            // them.
            4 -> "TriggerEvaluator_1.3.2_CampaignHandler deleteCampaignPath() : ${(ref2 as CampaignPathInfo).campaignId} deleting data's"
            5 -> "TriggerEvaluator_1.3.2_CampaignHandler onEventPerformed() : processing event ${ref2 as EnrichedEvent}"
            6 -> "TriggerEvaluator_1.3.2_CampaignHandler onEventPerformed() : successfully evaluated campaign - ${ref2 as LinkedHashMap<*, *>}"
            // Only the set's size is logged, not its contents.
            7 -> "TriggerEvaluator_1.3.2_CampaignPathManager getLastNodesForPath() : last size = " +
                "${(ref2 as LinkedHashSet<*>).size}"
            // Kind 8 is the only trigger evaluator message that reads ref1, which must be a
            // TriggerPoint.
            8 -> "TriggerEvaluator_1.3.2_Evaluator evaluateCampaign() : triggerPoint = " +
                "${ref1 as TriggerPoint}, pathInfo = ${ref2 as CampaignPathInfo}"
            9 -> "TriggerEvaluator_1.3.2_ModuleCacheManager addCacheForCampaignPath() : ${(ref2 as CampaignPathInfo).campaignId}"
            // Kind 10 needs a WalletFragment in ref1 and a GiftCardRedeemSuccessSheetFragment in
            // ref2; it returns Unit.
            10 -> {
                val event = UpdateEvent(true)
                val fragment = ref1 as WalletFragment
                fragment.sendActionToParent(event, false)

                val successFragment = ref2 as GiftCardRedeemSuccessSheetFragment
                // The empty result under "reset_home_tabs" goes to the hosting activity's fragment
                // manager; if the sheet has no activity, the safe calls skip it but the dismiss
                // below still runs.
                successFragment.activity?.supportFragmentManager?.setFragmentResult("reset_home_tabs", Bundle(0))
                // Dismissing with state loss allowed keeps this from throwing when the host has
                // already saved its state.
                successFragment.dismissAllowingStateLoss()
            }
            11 -> {
                val walletFragment = ref1 as WalletFragment
                // Reading the Lazy's value creates the owner on first use; an owner that is not a
                // ViewModelStoreOwner throws, while one without a default factory gives null.
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    // Falls back to the wallet fragment's own default factory when the owner
                    // supplies none.
                    vm ?: walletFragment.defaultViewModelProviderFactory
                }
            }
            12 -> {
                val commentsSubFragment = ref1 as AllCommentsSheetFragment
                // Same owner-then-fragment factory lookup as kind 11, falling back to the comments
                // sheet.
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    vm ?: commentsSubFragment.defaultViewModelProviderFactory
                }
            }
            13 -> {
                val reportCommentSubFragment = ref1 as ReportCommentSheetFragment
                // Same lookup as kind 11, falling back to the report comment sheet.
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    vm ?: reportCommentSubFragment.defaultViewModelProviderFactory
                }
            }
            // Kind 14 logs a key event under the KeyEventContainer's own tag.
            14 -> "${(ref1 as KeyEventContainer).logTag} dispatchKeyEvent() : Event: ${ref2 as KeyEvent}"
            15 -> {
                val blogArticleFragment = ref1 as BlogArticleFragment
                // Same lookup as kind 11, falling back to the blog article fragment.
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    vm ?: blogArticleFragment.defaultViewModelProviderFactory
                }
            }
            16 -> {
                val giftCardSheet = ref1 as GiftCardRedeemSuccessSheetFragment
                // Same lookup as kind 11, falling back to the gift card success sheet.
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    vm ?: giftCardSheet.defaultViewModelProviderFactory
                }
            }
            else -> {
                // Every unmatched kind, including negative ones, lands here and requires ref1 to
                // be a WalletGiftCardBottomSheet.
                val fragment = ref1 as WalletGiftCardBottomSheet
                ref2.let { lazyRef ->
                    val vm = ((lazyRef as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                    vm ?: fragment.defaultViewModelProviderFactory
                }
            }
        }
}
