/*
 * Many zero-argument callbacks share this class, and the index passed at construction decides how
 * the stored receiver is cast and what is computed from it. The lower cases serve certificate
 * parsing: the serial integer, the decoded children of a sequence, the first context-specific
 * constructed child with tag number 3, and a version number. Other cases build log text, detach a
 * view, mark the splash view model ready, read a currency flow, or resolve a ViewModelStoreOwner,
 * often by invoking another function object. Each index must be paired with a receiver of the
 * expected type, or invoke throws ClassCastException.
 */
package app.lambdas3

import actions.ActionType
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks3.StringBuilderHelper
import app.orders.ui.OrderShipmentView
import app.session.CartOptionViewHolder
import asn1.Asn1Decoder
import asn1.Asn1Element
import asn1.Asn1IntegerReader
import asn1.Asn1Wrapper
import com.moengage.inapp.internal.activity.MoEInAppActivity
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragment
import kotlinx.coroutines.flow.StateFlow
import focus.FocusTracker
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import kotlin.time.AbstractLongTimeSource
import layout.Margins
import loaders.ViewNotificationLoader
import owners.BufferLambda
import owners.HashMapLookupResult
import producers.OwnerLookupLambda
import producers.SignatureRecord
import producers.SignumVerifier
import producers.ViewModelKtxKt
import slots.FlowSlot
import tags.TagClass
import tags.TagForm
import viewengine.BaseViewEngine

// Shared Function0 body; the index selects which captured receiver is used and how.
class SwitchLambda(val receiver: Any?, val index: Int) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Ignores the engine and stores the margins with index 8, so invoke builds the
     * container-margin log message.
     */
    constructor(engine: BaseViewEngine, margins: Margins) : this(margins, 8)

    override fun invoke(): Any? {
        when (this.index) {
            // CertSerialNumber.serialValue caches this result, so the integer is read once per
            // instance.
            0 -> return (this.receiver as CertSerialNumber).data.integerValue.value as BigInteger
            1 -> {
                val sequence = this.receiver as ElementSequence
                // Re-decodes the sequence from its tag and raw bytes, then wraps each decoded
                // child in an Element, keeping their order.
                val iterable =
                    (Asn1Decoder.decode(sequence.tag, sequence.bytes) as Asn1Wrapper).elements() as Iterable<*>
                // Presizes the list to the child count when the result is a Collection, otherwise
                // to 10.
                val list = ArrayList<Element>((iterable as? Collection<*>)?.size ?: 10)
                for (item in iterable) {
                    list.add(Element(item as Asn1Wrapper))
                }
                return list
            }
            2 -> {
                // First context-specific, constructed element with tag number 3
                for (item in (this.receiver as CertificateBody).sequence.elements() as Iterable<*>) {
                    val element = item as Asn1Element
                    if (element.tag().tagClass == TagClass.ContextSpecific && element.tag()
                            .form == TagForm.Constructed && element.tag().number == BigInteger.valueOf(3L)
                    ) {
                        // A child that matches the tag but is not an ElementSequence returns null
                        // at once instead of scanning further.
                        return item as? ElementSequence
                    }
                }
                // An empty sequence or a sequence with no matching child also gives null.
                return null
            }
            3 -> {
                val version = this.receiver as CertificateVersion
                // One is added to the decoded integer, so an encoded 2 yields 3.
                return ((Asn1Decoder.decode(version.tag, version.bytes) as Asn1IntegerReader).integerValue.value as BigInteger)
                    .toInt() + 1
            }
            // True for every throwable except NoClassDefFoundError.
            4 -> return (this.receiver as Throwable) !is NoClassDefFoundError
            5 -> {
                val builder = StringBuilder()
                // Appends the activity's d value and the destroy notice into a fresh builder.
                return StringBuilderHelper.concat(
                    builder,
                    (this.receiver as MoEInAppActivity).d,
                    " onDestroy() : Destroying activity."
                )
            }
            6 -> {
                val callback = this.receiver as WebChromeClient.CustomViewCallback
                // Notifies the web client that the custom view was hidden.
                callback.onCustomViewHidden()
                return Unit
            }
            // One empty FlowSlot per input flow, so three flows give an array of three nulls.
            7 -> return arrayOfNulls<FlowSlot>(
                (this.receiver as Array<kotlinx.coroutines.flow.Flow<*>>).size
            )
            // Cases 8 through 11 only format log text; the receiver's toString supplies the value.
            8 -> return "InApp_8.7.1_BaseViewEngine setContainerMargin(): Updated InApp Container Margin dimensions : " + (this.receiver as Margins)
            9 -> return "InApp_8.7.1_ViewEngineUtils onClick() : Will execute actionType: " + (this.receiver as ActionType)
            10 -> return "InApp_8.7.1_ViewEngineUtils addNextFocusToTheView() : " + (this.receiver as FocusTracker)
            11 -> return "InApp_8.7.1_ViewEngineUtils alignContainer() : alignment: " + (this.receiver as CartOptionViewHolder)
            12 -> {
                val view = this.receiver as View
                val parent = view.parent
                (parent as ViewGroup).removeView(view)
                return Unit
            }
            // Cases 13, 18 and 24 return the fragment receiver unchanged.
            13 -> return this.receiver as SplashFragment
            // Cases 14, 19 and 25 invoke a nested SwitchLambda, for example one with case 13, and
            // cast its result to ViewModelStoreOwner.
            14 -> return (this.receiver as SwitchLambda).invoke() as ViewModelStoreOwner
            15 -> {
                val viewModel = this.receiver as SplashViewModel
                viewModel.isReady = true
                // isReady is set before proceed runs, so the view model is already marked ready
                // when proceed executes.
                viewModel.proceed()
                return Unit
            }
            // Reads the flow's current value without collecting; that value must be a String.
            16 -> return ((this.receiver as OrderShipmentView).currencyDataStore.sarRateFlowCollectable as StateFlow<*>)
                .value as String
            // Cases 17, 20, 23 and 26 to 28, plus any other index, delegate to another function
            // object and cast its result.
            17 -> return (this.receiver as HashMapLookupResult).invoke() as ViewModelStoreOwner
            18 -> return this.receiver as SettingsLanguageSheetFragment
            19 -> return (this.receiver as SwitchLambda).invoke() as ViewModelStoreOwner
            20 -> return (this.receiver as BufferLambda).invoke() as ViewModelStoreOwner
            21 -> {
                this.receiver as AbstractLongTimeSource
                // Only the receiver type is checked; the result is the constant 0L.
                return 0L
            }
            22 -> {
                // The fragment must be attached to a MainActivity, or requireActivity or the cast
                // throws.
                val activity = (this.receiver as BaseFragment<*, *>).requireActivity()
                return (activity as MainActivity).viewModel.appAdsDataStore
            }
            23 -> return (this.receiver as ViewNotificationLoader).invoke() as ViewModelStoreOwner
            24 -> return this.receiver as CancelOrderSheetFragment
            25 -> return (this.receiver as SwitchLambda).invoke() as ViewModelStoreOwner
            26 -> return (this.receiver as ViewModelKtxKt).invoke() as ViewModelStoreOwner
            27 -> return (this.receiver as SignumVerifier).invoke() as ViewModelStoreOwner
            28 -> return (this.receiver as OwnerLookupLambda).invoke() as ViewModelStoreOwner
            else -> return (this.receiver as SignatureRecord).invoke() as ViewModelStoreOwner
        }
    }
}
