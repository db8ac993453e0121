/*
 * Runs one of three unrelated deferred jobs, chosen by scenarioIndex, using four untyped slots
 * that each branch casts to the types it needs. Branch 0 shows or hides the rating breakdown above
 * a details row's comments. Branch 1 checks a parsed payload's id and may then pass it to a
 * handler built for the context. Any other index sends a device attribute as an event when its
 * value changed or the flag forces it. Branches 1 and 2 log the errors they catch instead of
 * throwing them.
 */
package app.details

import android.content.Context
import android.os.Bundle
import android.view.View
import app.util.ViewUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import org.json.JSONObject
import app.productdetails.DeferredLogMessage
import logging.Logger
import sdk.SdkInstance

class ProductTaskRunnable(
    val scenarioIndex: Int,
    val taskValue: Any?,
    val taskConfig: Any?,
    val taskBundle: Any?,
    val taskFlag: Boolean
) : Runnable {

    /**
     * Constructor for branch 0: the slots hold the holder, the product and the language words, and
     * showReviews becomes the flag.
     */
    constructor(
        holder: ProductDetailsViewHolder2,
        product: ProductDetails,
        showReviews: Boolean,
        languageWords: LanguageWords
    ) : this(0, holder, product, languageWords, showReviews)

    override fun run() {
        when (scenarioIndex) {
            0 -> {
                val holder = taskValue as ProductDetailsViewHolder2
                val product = taskConfig as ProductDetails
                val languageWords = taskBundle as LanguageWords
                val binding = holder.binding
                // The breakdown is shown only when reviews are requested and a summary exists;
                // otherwise it is hidden and the comments list's top margin drops from 12dp to 0.
                if (taskFlag && product.reviewSummary != null) {
                    val reviewSummary = product.reviewSummary
                    // Reading the property into a local gives a stable non-null value for the bind
                    // call.
                    if (reviewSummary != null) {
                        binding.layoutRatingBreakdown.visibility = View.VISIBLE
                        binding.layoutRatingBreakdown.bindRatingSummary(reviewSummary, false, languageWords)
                    }
                    // The 12dp gap is converted to pixels for the current screen density before it
                    // is applied.
                    ViewUtils.setMargins(binding.rvComments, top = ViewUtils.dpToPx(12f))
                } else {
                    binding.layoutRatingBreakdown.visibility = View.GONE
                    ViewUtils.setMargins(binding.rvComments, top = 0)
                }
            }
            1 -> {
                val context = taskValue as Context
                val sdkInstance = taskConfig as SdkInstance
                val payload = taskBundle as Bundle
                // Logging and parsing share one try block; if either throws, the error is logged
                // and the task ends before any handler is created.
                val campaignPayload = try {
                    Logger.print(sdkInstance.logger, 0, null, null, DeferredLogMessage(taskFlag, payload, 6), 7)
                    W8.d_2(sdkInstance, 3).f(payload)
                } catch (t: Throwable) {
                    Logger.print(sdkInstance.logger, 1, t, null, eb.y.z, 4)
                    return
                }
                val campaignId = campaignPayload.b
                try {
                    // An id that is empty or only whitespace ends the task after a log entry.
                    if (campaignId.isBlank()) {
                        Logger.print(sdkInstance.logger, 0, null, null, eb.y.x, 7)
                        return
                    }
                    // When the parsed payload's h.e is set and the flag is true, the task logs and
                    // stops before the handler is created.
                    if (campaignPayload.h.e && taskFlag) {
                        Logger.print(sdkInstance.logger, 0, null, null, eb.y.y, 7)
                        return
                    }
                    val campaignHandler = W9.f_2(context, sdkInstance)
                    // c runs only when d returns true for the same id; an exception from either is
                    // caught below and logged with the throwable.
                    if (campaignHandler.d(campaignId)) {
                        campaignHandler.c(campaignId)
                    }
                } catch (t: Throwable) {
                    Logger.print(sdkInstance.logger, 1, t, null, eb.y.z, 4)
                }
            }
            else -> {
                // All the slot casts happen before the try block, so a slot of the wrong type
                // throws out of this runnable instead of being logged.
                val handler = taskValue as A6.f_2
                val context = taskConfig as Context
                val attribute = taskBundle as x9.c_2
                val attributeHandler = handler.g as W8.d_2
                val sdkInstance = attributeHandler.a_4
                try {
                    Logger.print(sdkInstance.logger, 0, null, null, W9.c_2(attributeHandler, attribute, taskFlag, 2), 7)
                    // When this check fails for the context, the task stops without sending
                    // anything.
                    if (!f9.h_2.f(context, sdkInstance)) {
                        return
                    }
                    val attributeName = attribute.a
                    val attrValue = attribute.b
                    // Only primitive device attributes are tracked
                    if (attribute.c != x9.d_2.DEVICE || attrValue !is String && attrValue !is Int &&
                        attrValue !is Long && attrValue !is Double && attrValue !is Float &&
                        attrValue !is Boolean
                    ) {
                        return
                    }
                    // The duplicate check below compares this text form, not the typed value.
                    val valueString = attrValue.toString()
                    val devAttr = u.x_2(attributeName, valueString)
                    val attrRepository = W8.k_2.i(context, sdkInstance)
                    val existing = attrRepository.j(attributeName)
                    // The send is skipped when a stored entry has the same name and the same text
                    // value, unless the flag forces a resend; for example, a stored value of 80
                    // and a new value of 80 with the flag false is skipped.
                    if (!taskFlag && existing != null && attributeName == existing.e &&
                        valueString == existing.f
                    ) {
                        Logger.print(sdkInstance.logger, 0, null, null, h9.a_2(attributeHandler, 0), 7)
                        return
                    }
                    Logger.print(sdkInstance.logger, 0, null, null, h9.a_2(attributeHandler, 1), 7)
                    val eventData = JSONObject()
                    // The event body keeps the typed value, while the stored record uses the text
                    // form.
                    eventData.put(attributeName, attrValue)
                    f9.h_2.g(context, x9.l_2("EVENT_ACTION_DEVICE_ATTRIBUTE", eventData), sdkInstance)
                    // The record is saved only after the event call returns, so if sending throws,
                    // the earlier record stays as it was.
                    attrRepository.b.c(devAttr)
                } catch (t: Throwable) {
                    Logger.print(sdkInstance.logger, 1, t, null, h9.a_2(attributeHandler, 2), 4)
                }
            }
        }
    }
}
