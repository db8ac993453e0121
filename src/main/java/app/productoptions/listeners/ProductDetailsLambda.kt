/*
 * A Function1 whose action is chosen by caseIndex, with the four constructor slots cast per case;
 * they are vars, but nothing here reassigns them. Cases 0 and 1 price a product for the chosen
 * number on the new-design and list item layouts, write the formatted total into the binding, and
 * report both the number and the parsed total to the holder's listeners. Case 2 places measured
 * children, case 3 opens a mail chooser, case 4 starts text input, and the last case attaches a
 * navigation listener to a lifecycle. Cases 0 to 3 return Unit; the other two return what their
 * final call gives.
 */
package app.productoptions.listeners

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import app.databinding.SectionProductInfoNewDesignBinding as ProductItemBinding
import app.databinding.SectionProductInfoBinding as ProductListItemBinding
import app.productdetails.StoreLambdaDispatcher
import app.util.ProductOptionUtils
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.setCustomIconText
import b0.d0_2
import b0.f0_2
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.ProductDetails
import i0.i0_2
import i0.y0_2
import io.sentry.android.navigation.SentryNavigationListener
import kotlin.jvm.internal.Ref
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.runtime.MutableState

class ProductDetailsLambda(
    private var owner: Any?,
    private var details: Any?,
    private var value: Any?,
    private var binding: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Recalculates the shown total for the selected quantity.
                val rating = (any as Number).toInt()
                // ratingListener is told the incoming number before any pricing; a null listener
                // is skipped.
                val holder = owner as ProductViewHolder
                holder.ratingListener?.invoke(rating)

                val product = details as ProductDetails
                // Besides the chosen number, calculateTotalPrice receives whether a customized SKU
                // quantity exists, the stock fields, the text in value, a copy of the options, the
                // SKUs, and the base price (0.0 when the price or its amount is null).
                // StoreLambdaDispatcher with case 1 is wrapped into a lambda that takes inStock,
                // skuId and max and returns Unit.
                val totalPrice = ProductOptionUtils.calculateTotalPrice(
                    product.customizedSkuQuantity != null,
                    product.availableQuantity,
                    value as String?,
                    ElmerioUtils.copyProductOptions(product),
                    product.skus,
                    rating,
                    product.price?.amount ?: 0.0,
                    false,
                    product.unlimitedQunatity,
                    StoreLambdaDispatcher(binding as ProductItemBinding, 1).let { d -> { inStock: Boolean, skuId: Long?, max: Int -> d(inStock, skuId, max); Unit } },
                )

                (binding as ProductItemBinding).totalPriceView.apply {
                    this.text = totalPrice
                    setCustomIconText(context)
                }

                // The shown total is parsed back into a number, so quantityListener gets the same
                // figure the view displays.
                val quantity = ElmerioUtils.parsePrice(totalPrice)
                holder.quantityListener?.invoke(quantity)
                return Unit
            }

            1 -> {
                // Recalculates the shown total for the selected quantity.
                val rating = (any as Number).toInt()
                val holder = owner as ProductListHolder
                // Same flow as case 0 for the list layout, except the number goes to
                // priceListener, the dispatcher uses case 2, and the parsed total goes to
                // variantListener.
                holder.priceListener?.invoke(rating)

                val product = details as ProductDetails
                val totalPrice = ProductOptionUtils.calculateTotalPrice(
                    product.customizedSkuQuantity != null,
                    product.availableQuantity,
                    value as String?,
                    ElmerioUtils.copyProductOptions(product),
                    product.skus,
                    rating,
                    product.price?.amount ?: 0.0,
                    false,
                    product.unlimitedQunatity,
                    StoreLambdaDispatcher(binding as ProductListItemBinding, 2).let { d -> { inStock: Boolean, skuId: Long?, max: Int -> d(inStock, skuId, max); Unit } },
                )

                (binding as ProductListItemBinding).totalPriceView.apply {
                    this.text = totalPrice
                    setCustomIconText(context)
                }

                val variantPrice = ElmerioUtils.parsePrice(totalPrice)
                holder.variantListener?.invoke(variantPrice)
                return Unit
            }

            2 -> {
                // Places every child at the position computed for it.
                val placementScope = any as PlacementScope
                // The children come from owner's f, read as a v0.f_2; its f gives the count and
                // its d the array holding them.
                val children = (owner as K2.i).f as v0.f_2<*>
                val count = children.f
                // The guard keeps an empty collection from placing anything. With count 3, the
                // loop visits indexes 0, 1 and 2, reading the matching entry of the IntArray in
                // value, which must be at least count long.
                if (count > 0) {
                    val content = children.d
                    var index = 0
                    do {
                        val child = content[index] as d0_2
                        val position = (value as IntArray)[index]
                        // The layout direction comes from the MeasureScope held in binding and is
                        // passed to f0_2.c with the child and its position.
                        val layoutDirection = (binding as MeasureScope).layoutDirection
                        (details as f0_2).c(placementScope, child, position, layoutDirection)
                    } while (++index < count)
                }
                return Unit
            }

            3 -> {
                // Opens a mail composer addressed to the store about this order.
                val recipients = arrayOfNulls<String>(1)
                // EXTRA_EMAIL takes a String array, so the store address goes into a one-element
                // array that also feeds the mailto URI.
                recipients[0] = (details as StoreSettingsReader).getStoreEmail()

                val fragment = owner as RatingDetailsFragment
                // The subject is a fixed text followed by the fragment's orderId. The body embeds
                // value after its greeting, then the order id, and ends with the text in binding.
                val subject = "\u0645\u0631\u0627\u062c\u0639\u0629 \u0648\u062a\u0642\u064a\u064a\u0645 \u0637\u0644\u0628\u064a " + fragment.orderId
                val orderId = fragment.orderId
                val body = "\u0623\u0647\u0644\u064b\u0627 \u0645\u062a\u062c\u0631  " + (value as String?) +
                    " \ud83d\udc4b\ud83c\udffb\n\n \n\n\u0623\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0643\u0645 \u0628\u062e\u0635\u0648\u0635 \u0637\u0644\u0628\u064a " +
                    orderId +
                    " \u0645\u0646 \u0627\u0644\u0645\u062a\u062c\u0631\n\n\u0648\u0623\u0648\u062f \u0645\u0634\u0627\u0631\u0643\u062a\u0643\u0645 \u0628\u0639\u0636 \u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0623\u0648 \u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a \u0639\u0644\u0649 \u0627\u0644\u0637\u0644\u0628 \ud83d\udc47\ud83c\udffb\n\n \n\n \n\n \n\n\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0631\u062f\u0643\u0645 \u0645\u0639 \u0627\u0644\u0634\u0643\u0631\u060c \n" +
                    (binding as String?)

                // Each part is percent-encoded with Uri.encode, so spaces, newlines and non-ASCII
                // text survive inside the mailto URI.
                val uri = "mailto:" + Uri.encode(recipients[0]) + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
                val mailUriIntent = Intent("android.intent.action.SENDTO").apply {
                    data = Uri.parse(uri)
                }

                // The SEND intent carries the address, subject and body as extras, while the
                // SENDTO mailto intent set as its selector decides which apps can handle it, so
                // the chooser offers only mail handlers.
                val chooserIntent = Intent("android.intent.action.SEND").apply {
                    putExtra("android.intent.extra.EMAIL", recipients)
                    putExtra("android.intent.extra.SUBJECT", subject)
                    putExtra("android.intent.extra.TEXT", body)
                    selector = mailUriIntent
                }

                fragment.startActivity(Intent.createChooser(chooserIntent, "Send email"))
                return Unit
            }

            4 -> {
                // Starts a text input session and records it on the field state.
                val session = owner as TextInputService?
                if (session != null) {
                    val state = details as y0_2
                    if (state.b()) {
                        // The reference is created before startInput so it can be given to i0_2,
                        // and it is filled once startInput returns. The same subscription is also
                        // stored in state.e.
                        val dispose = Ref.ObjectRef<Any?>()
                        val listener = i0_2(state.d, state.t, dispose)
                        val subscription = session.startInput(value as TextFieldValue, binding as ImeOptions, listener, state.u)
                        dispose.element = subscription
                        state.e = subscription
                    }
                }

                return i0.n_2()
            }

            else -> {
                // Registers a navigation listener for as long as the lifecycle observes it.
                val firstFlag = (value as MutableState<*>).value as Boolean
                val secondFlag = (binding as MutableState<*>).value as Boolean
                // Both flags are read once from their MutableState values, so later changes to
                // those states do not reach this listener.
                val listener = SentryNavigationListener(firstFlag, secondFlag)
                val navController = owner as androidx.navigation.NavHostController
                val observer = androidx.lifecycle.e_2(navController, listener)
                val lifecycle = details as Lifecycle
                lifecycle.addObserver(observer)
                // The observer and lifecycle are passed to J3.l_2 together with a fixed code, and
                // its result becomes this case's return value.
                return J3.l_2(11, observer, lifecycle)
            }
        }
    }
}
