/*
 * Packs several unrelated deferred actions into one Function0, chosen by kind, reading its four
 * untyped slots with casts that differ per kind. Kind 0 retargets an AnimatedElement. Kind 1 may
 * set a loaded view animation, then removes the view from its parent. Kinds 2 to 4 build log
 * message strings. Any other kind forwards to a Dispatcher.
 */
package app.animate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import decoders.AssetDecoder
import dispatch.Dispatcher
import dispatch.RequestKey
import evaluator.TriggerEvaluator
import layers.LottieLayer
import layout.LayoutDirection
import models.Campaign
import models.CampaignModule
import models.EnrichedEvent
import models.TriggerPoint
import org.json.JSONObject
import app.session.RenderMode
import app.shared.PresenterState
import app.shared.ViewHandlerErrorLogMessage
import inapp.trigger.CampaignStateManager

/**
 * Every slot is Any?, so a slot of the wrong type for the chosen kind throws ClassCastException
 * when invoke runs.
 */
class DeferredActionLambda(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val owner: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * The parameter order differs from the primary constructor, but each parameter maps to the
     * field of the same name and kind is fixed at 0.
     */
    constructor(target: Number?, extra: AnimatedElement?, payload: Number?, owner: AnimationSpec?) :
        this(target, payload, extra, owner, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val element = extra as AnimatedElement
                val current = element.initialValue
                val newTarget = target as Number
                val newPayload = payload as Number
                // Nothing changes when both endpoints match. The comparison uses Number equals, so
                // an Int 1 and a Double 1.0 count as different and force a rebuild.
                if (newTarget != current || newPayload != element.targetValue) {
                    element.initialValue = newTarget
                    element.targetValue = newPayload
                    val spec = owner as AnimationSpec
                    // The element's animation is rebuilt from the spec, the element's converter
                    // and the new endpoints.
                    element.animation = LoadCustomFieldsCoroutine(spec, element.converter, newTarget, newPayload, null)
                    val repo = element.animationState
                    // These flags make the next AnimationFrameCallback sample this element again,
                    // starting from elapsed zero, and that callback clears refreshPending.
                    repo.refreshPending.setValue(true)
                    element.isFinished = false
                    element.needsRestart = true
                }
                return Unit
            }
            1 -> {
                val self = target as LottieLayer
                val view = owner as View
                val presenter = payload as PresenterState
                // Only the native render mode looks up an animation; other modes go straight to
                // removal.
                if (self.renderMode == RenderMode.NATIVE) {
                    presenter.instance.logger.log(message = ViewHandlerErrorLogMessage(presenter, 13))
                    val content = self.content
                    // Missing content logs at level 2 and returns before removal, so the view
                    // stays attached.
                    if (content == null) {
                        presenter.instance.logger.log(level = 2, message = ViewHandlerErrorLogMessage(presenter, 15))
                        return Unit
                    }
                    val animationAsset = (content.style as AssetDecoder).animation
                    if (animationAsset != null) {
                        val resId = animationAsset.resourceId
                        // A resource id of -1 is skipped; any other id is loaded with the Context
                        // held in extra.
                        if (resId != -1) {
                            view.setAnimation(AnimationUtils.loadAnimation(extra as Context, resId))
                        }
                    }
                }
                presenter.instance.logger.log(message = ViewHandlerErrorLogMessage(presenter, 14))
                // The view must have a ViewGroup parent at this point, or the cast throws.
                val parent = view.parent as ViewGroup
                parent.removeView(view)
                return Unit
            }
            2 -> {
                val self = target as TriggerEvaluator
                self.javaClass
                // Kinds 2 to 4 return a String instead of Unit, built from each slot's toString.
                return "TriggerEvaluator_1.3.2_Evaluator evaluateEnrichedEvent() : " +
                       "event = " + (payload as EnrichedEvent) +
                       ", eventNameToBeMatch = " + (extra as String) +
                       ", eventAttributeToBeMatch = " + (owner as JSONObject)
            }
            3 -> {
                val self = target as CampaignStateManager
                self.javaClass
                return "TriggerEvaluator_1.3.2_ModuleCacheManager " +
                       "addCampaignToPendingCampaigns() : " +
                       "module = " + (payload as CampaignModule) +
                       ", campaignId = " + (extra as String) +
                       ", triggerPoint = " + (owner as TriggerPoint)
            }
            4 -> {
                val self = target as CampaignStateManager
                self.javaClass
                return "TriggerEvaluator_1.3.2_ModuleCacheManager " +
                       "notifyCampaignEvaluationFailed() : " +
                       "module = " + (payload as CampaignModule) +
                       ", failureReason = " + (extra as Campaign) +
                       ", campaignIds = " + (owner as Set<*>)
            }
            else -> {
                // Any kind outside 0 to 4 lands here and passes the stored lambda, request key and
                // layout direction to the dispatcher.
                val self = target as Dispatcher
                val method = payload as () -> Unit
                val requestKey = extra as RequestKey
                val creator = owner as LayoutDirection
                self.dispatch(method, requestKey, creator)
                return Unit
            }
        }
    }
}
