/*
 * Reacts to the payment web view in the payment sheet. One kind inspects each URL the page moves
 * to and routes it; the other handles named events whose payload is a JSON string sent by the
 * page. URL routing tests substrings in a fixed order, so the first matching branch wins, except
 * the separate "checkout" test, which runs in addition. Results go back through the fragment: its
 * binding's web view, its view model, its paymentUrl and isOrderPlaced state, and handleAction.
 * View work is posted to the web view or the main looper rather than run inline.
 */
package app.checkout.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.action.ApplicationErrorEvent
import app.action.ShowSuccessMessage
import app.api.PaymentCheckoutFlow
import app.api.PaymentCheckoutRequest
import app.binding.RemoteSource as DeferredAction
import app.databinding.SheetFragmentPaymentBinding as FragmentPaymentSheetBinding
import app.util.ElmerioUtils as LinkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.flow.flow

// kind 0 handles URL changes of the payment web view, any other kind handles events sent by the page.
class PaymentSheetUrlHandler(
    val fragment: PaymentSheetFragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val url = p1 as String
                val view = p2 as WebView?
                val fragment = this.fragment
                // This test sits outside the else-if chain, so a URL such as
                // ".../checkout/payment" both starts CheckoutUrlTask and goes on to the payment
                // branch.
                if (url.contains("checkout")) {
                    fragment.lifecycleScope.launch(block = CheckoutUrlTask(fragment, null))
                }
                // Because "payment" is tested first, a URL that also contains "thankyou" or "tel:"
                // never reaches those branches.
                if (url.contains("payment")) {
                    // Only the first payment URL is loaded into the sheet's own web view.
                    if (!fragment.paymentUrl.contains("payment")) {
                        (fragment.binding as FragmentPaymentSheetBinding?)?.webView?.loadPage(url)
                        fragment.paymentUrl = url
                    }
                } else if (url.contains("complaint.shop.example")) {
                    // Loading is stopped so the web view does not navigate there itself; the link
                    // goes to LinkUtils.openUrl instead, and nothing happens if the fragment has
                    // no context.
                    view?.stopLoading()
                    val context = fragment.context
                    if (context != null) {
                        LinkUtils.openUrl(context, url)
                    }
                } else if (url.contains("thankyou")) {
                    // Once isOrderPlaced is set, no further checkout request starts. The list
                    // result goes to PaymentOrderLambda kind 1, which fetches the first order's
                    // details and submits OnOrderRetrieved.
                    if (!fragment.isOrderPlaced) {
                        val viewModel = fragment.viewModel
                        val repository = viewModel.ordersRepository
                        viewModel.launchSafely(
                            flow(PaymentCheckoutFlow(PaymentCheckoutRequest(repository, null), null)),
                            PaymentOrderLambda(viewModel, 1),
                        )
                    }
                } else if (url.contains("tel:")) {
                    view?.stopLoading()
                    val activity = fragment.activity
                    if (activity != null) {
                        // Takes the text after the first "tel:", so "tel:123" gives "123";
                        // Uri.fromParts encodes it, and ACTION_DIAL only opens the dialer without
                        // calling.
                        val phoneNumber = url.split("tel:")[1]
                        val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                        // Dialing is only offered when a usable SIM card is present.
                        if (manager != null && manager.simState == TelephonyManager.SIM_STATE_READY) {
                            activity.startActivity(
                                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                            )
                        }
                    }
                } else if (url.contains("/p/") || url.contains("whatsapp") || url.contains("twitter") ||
                    url.contains("facebook") || url.contains("sms") || url.contains("telegram")
                ) {
                    // Product and messaging links leave the web view the same way; a URL that
                    // matches no branch loads normally.
                    view?.stopLoading()
                    val context = fragment.context
                    if (context != null) {
                        LinkUtils.openUrl(context, url)
                    }
                }
            }

            else -> {
                val event = p1 as String
                val data = p2 as String
                val fragment = this.fragment
                // Event names not listed below are ignored.
                when (event) {
                    "user-cart-view-alerts" -> fragment.handleAction(ShowSuccessMessage(data))

                    "payment-redirect" -> {
                        // Malformed JSON makes Gson throw, and it is not caught here. A missing or
                        // non-object details field, or a JSON null url, yields null and nothing is
                        // posted.
                        val json = Gson().fromJson(data, JsonObject::class.java)
                        val redirectUrl: String? = (json.get("details") as? JsonObject)?.get("url")
                            ?.takeIf { !it.isJsonNull }?.asString
                        if (redirectUrl != null) {
                            (fragment.binding as FragmentPaymentSheetBinding?)?.webView
                                ?.post(MultiTaskRunnable(json, fragment, redirectUrl, 0))
                        }
                    }

                    "mobile::checkout.location-resolving" -> {
                        // Unlike the other events, parse errors here are caught and only printed.
                        try {
                            val json = JSONObject(data)
                            // Proceeds only when details is present, non-null and an object; the
                            // runnable then runs on the web view's thread with those details.
                            if (json.has("details") && !json.isNull("details") &&
                                json.get("details") is JSONObject
                            ) {
                                val details = json.getJSONObject("details")
                                val webView = (fragment.binding as FragmentPaymentSheetBinding?)?.webView
                                webView?.post(MultiTaskRunnable(webView, details, fragment, 1))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "mobile::order.placed" -> {
                        // A payload without details or order_id throws and is not caught here.
                        val orderId = Gson().fromJson(data, JsonObject::class.java)
                            .getAsJsonObject("details").get("order_id").asLong
                        // The order id is handled on the main looper after this call returns.
                        Handler(Looper.getMainLooper()).post(BoundRunnable(fragment, orderId, 0))
                    }

                    "redirect-to" -> {
                        val webView = (fragment.binding as FragmentPaymentSheetBinding?)?.webView
                        // Without a binding or web view, nothing is posted.
                        webView?.post(DeferredAction(webView, 3))
                    }

                    "mobile::reload" -> {
                        (fragment.binding as FragmentPaymentSheetBinding?)?.webView
                            ?.post(DeferredAction(fragment, 4))
                    }

                    "user-web-view-alerts" -> {
                        // The message and alert-type fields must both exist, or the lookups throw.
                        val json = Gson().fromJson(data, JsonObject::class.java)
                        val message = json.getAsJsonObject("details").get("message").asString
                        // Only an alert-type of exactly "success" shows a success message; any
                        // other value reports the same text as an application error.
                        fragment.handleAction(
                            if (json.getAsJsonObject("details").get("alert-type").asString == "success") {
                                ShowSuccessMessage(message)
                            } else {
                                ApplicationErrorEvent(ApplicationError(message))
                            }
                        )
                    }
                }
            }
        }
    }
}
