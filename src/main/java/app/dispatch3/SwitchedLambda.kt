/*
 * Packs many unrelated one-argument callbacks into one function class: an integer case chosen at
 * construction picks which branch of invoke runs, and two captured values supply the objects that
 * branch works on, each cast to the type that branch expects. The branches cover Compose work such
 * as placing laid-out items, building semantics actions, handling key events, tracing text edit
 * commands and resolving and caching fonts. Others are fragment and adapter callbacks for ratings,
 * settings pages, notifications and products, plus hooks for cipher setup, span tagging and
 * lifecycle observer registration. An instance keeps no state beyond its three constructor values.
 * A caller must pair each case number with captured values of the types that case casts to, or
 * invoke throws ClassCastException.
 */
package app.dispatch3

import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.InputDevice
import android.view.View
import b0.p0_2
import b1.O_2
import b1.h0_2
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.Branch
import com.elmerio.models.Notification
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.StoreAbout
import app.dispatch3.g_2
import i0.y0_2
import io.sentry.ISpan
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Lambda
import l0.B1_2
import l0.C1_2
import l0.D1_2
import l0.K0_2
import l0.q1_2
import l0.z0_2
import l2.V_2
import r0.c0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.databinding.RatingDetailsBinding2 as RatingDetailsBinding
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.adapters.MixedItemAdapter
import app.ui.adapters.MultiTypeAdapter as TextItemsAdapter
import app.search.SearchFragmentActions
import app.products.adapter.ProductsAdapter
import app.review.listeners.TempReview
import app.review.listeners.RatedStep
import app.notifications.NotificationAdapter
import branches2.OnPostAssignShippingSuccess as PostAssignShippingSuccess

/**
 * Arity 1 is passed to Lambda because every case takes exactly one argument; caseIndex,
 * capturedFirst and capturedSecond are fixed for the life of the instance and are only read, never
 * reassigned.
 */
class SwitchedLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Shortcut for case 11 that swaps the argument order: constructor(state, target) yields
     * caseIndex 11 with target in capturedFirst and state in capturedSecond, which is the order
     * case 11 casts them back in.
     */
    constructor(state: MutableState<*>, target: a0.l_2) : this(11, target, state)

    /**
     * The argument is cast only by cases that need it; cases such as 1, 3, 5 and 20 ignore it.
     * Most cases return Unit, but 9 and 10 return a Boolean saying whether the key event was
     * consumed, 28 returns null for an item without id, and 5, 11, 22, 26 and the fallback return
     * a built object.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            25 -> {
                val op = value as EditCommand
                val first = capturedFirst as EditCommand
                // The marker compares by reference, not by equality: only the very command held in
                // capturedFirst gets " > ", and every other line gets three spaces of the same
                // width, so a list of commands lines up.
                val sb = StringBuilder(if (first === op) " > " else "   ")
                // Text-carrying commands print only the length of their text, not the text itself;
                // e.g. a CommitTextCommand with text "abc" and newCursorPosition 1 gives
                // "CommitTextCommand(text.length=3, newCursorPosition=1)". Anonymous subclasses
                // with no simple name get the placeholder in the last branch.
                val description = when (op) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${op.text.length}, newCursorPosition=${op.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${op.text.length}, newCursorPosition=${op.newCursorPosition})"
                    is SetComposingRegionCommand -> op.toString()
                    is DeleteSurroundingTextCommand -> op.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> op.toString()
                    is SetSelectionCommand -> op.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (op::class.simpleName ?: "{anonymous EditCommand}")
                }
                return sb.append(description).toString()
            }

            26 -> {
                // The captured z0_2 is assigned to field h before e() is called, so e() runs with
                // the new value; a fresh p0.c_2 is returned on each call.
                val state = capturedFirst as p0.j_2
                state.h = capturedSecond as z0_2
                state.e()
                return p0.c_2()
            }

            27 -> {
                val adapter = capturedFirst as NotificationAdapter
                val notification = capturedSecond as Notification
                // When no listener is set the click is dropped and Unit is still returned.
                val click = adapter.onNotificationClickListener
                if (click != null) click.onNotificationClicked(notification)
                return Unit
            }

            28 -> {
                val sheet = capturedFirst as SettingsOptionsSheetFragment
                val settings = capturedSecond as SettingsFragment
                val item = value as StoreAbout
                // An item without id returns null early, before the sheet is dismissed, so the
                // sheet stays open and no navigation happens.
                val itemId = item.id ?: return null
                // dismissAllowingStateLoss lets the dismiss go through even after the host's state
                // has been saved, where a plain dismiss would throw.
                sheet.dismissAllowingStateLoss()
                // A missing name becomes an empty title; the id is stored as a string under
                // page_id, e.g. id 42 gives "42".
                val title = item.name ?: ""
                val bundle = Bundle().apply {
                    putString("arg_title", title)
                    putString("page_id", itemId.toString())
                }
                settings.navigateToDestination(R.id.pagesFragment, bundle)
                return Unit
            }

            0 -> {
                // Places every placeable of each item, mirroring its offset when the layout is reversed
                val scope = value as PlacementScope
                // Each entry is a g_2 holding its placeables in c, their offsets in l as
                // consecutive x,y pairs, a size n used for mirroring, a packed base offset d and
                // the flags i and j.
                val spanLayouts = capturedFirst as ArrayList<*>
                var i3 = 0
                while (i3 < spanLayouts.size) {
                    val fetchSchemaFlow = spanLayouts[i3] as g_2
                    // An n still at Int.MIN_VALUE marks an item whose position has not been set,
                    // so there is no size to mirror against; the check throws instead of placing.
                    if (fetchSchemaFlow.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    var i34 = 0
                    while (i34 < fetchSchemaFlow.c.size) {
                        val cartFlow = fetchSchemaFlow.c[i34] as Placeable
                        // Packs pair i34 into one Long, x in the high 32 bits and y in the low 32;
                        // masking with 4294967295L keeps a negative y from filling the high half
                        // with sign bits.
                        var e = ((fetchSchemaFlow.l[i34 * 2]).toLong() shl 32 or ((fetchSchemaFlow.l[i34 * 2 + 1]).toLong() and 4294967295L))
                        // When i is set, the offset is mirrored along one axis only. With j set, y
                        // becomes n - y - height and x is kept; otherwise x becomes n - x - width
                        // and y is kept. For n = 100, x = 10 and width 30, x becomes 60, so the
                        // placeable's far edge sits where its near edge was.
                        if (fetchSchemaFlow.i) {
                            val i35: Int
                            if (fetchSchemaFlow.j) {
                                i35 = (e shr 32).toInt()
                            } else {
                                i35 = fetchSchemaFlow.n - (e shr 32).toInt() - (if (fetchSchemaFlow.j) cartFlow.height else cartFlow.width)
                            }
                            e = (
                                (i35).toLong() shl 32 or
                                ((if (fetchSchemaFlow.j) fetchSchemaFlow.n - (e and 4294967295L).toInt() - (if (fetchSchemaFlow.j) cartFlow.height else cartFlow.width)
                                else (e and 4294967295L).toInt()).toLong() and 4294967295L)
                            )
                        }
                        // Adds the base offset d one component at a time, so a carry from y cannot
                        // spill into x; e.g. (60, 5) plus d = (0, 20) gives (60, 25).
                        val e3 = (
                            ((e shr 32).toInt() + (fetchSchemaFlow.d shr 32).toInt()).toLong() shl 32 or
                            (((e and 4294967295L).toInt() + (fetchSchemaFlow.d and 4294967295L).toInt()).toLong() and 4294967295L)
                        )
                        // j picks PlacementScope.m instead of PlacementScope.i for every placeable of this item.
                        if (fetchSchemaFlow.j) {
                            // placeWithLayer uses the offset as is, while the other branch's
                            // placeRelativeWithLayer also mirrors x when the layout direction is
                            // right-to-left.
                            with(scope) { cartFlow.placeWithLayer(IntOffset((e3 shr 32).toInt(), e3.toInt())) }
                        } else {
                            with(scope) { cartFlow.placeRelativeWithLayer(IntOffset((e3 shr 32).toInt(), e3.toInt())) }
                        }
                        i34++
                    }
                    i3++
                }
                (capturedSecond as MutableState<*>).value
                return Unit
            }

            1 -> {
                val adapter = capturedFirst as MixedItemAdapter
                val item = capturedSecond as OrderRating
                // The adapter's selectedCode is cast to an optional callback that takes the
                // rating; when it is null the click does nothing.
                val click = adapter.selectedCode as ((OrderRating) -> Any?)?
                if (click != null) click.invoke(item)
                return Unit
            }

            2 -> {
                val tempReview = value as TempReview
                val fragment = capturedFirst as RatingDetailsFragment
                val editSheet = capturedSecond as EditReviewSheetFragment
                // The binding may be null, e.g. once the fragment's view is gone; then rating and
                // step are null, no named step matches, and only the sheet is dismissed.
                val orderRating = (fragment.binding as RatingDetailsBinding?)?.rating
                val step = (fragment.binding as RatingDetailsBinding?)?.stepper?.currentRatedStep

                when (step) {
                    RatedStep.RatedStore -> {
                        val storeRating = orderRating?.store
                        if (storeRating != null) {
                            // The stored feedback is changed in place only when its id equals the
                            // edited review's id; on a mismatch the binding is still refreshed
                            // below, but nothing changes.
                            if (storeRating.feedback?.id == tempReview.id) {
                                orderRating?.store?.feedback?.rating = tempReview.rating
                                orderRating?.store?.feedback?.content = tempReview.content
                                val bindingStore = (fragment.binding as RatingDetailsBinding?)?.layoutRatedStore?.tvRatingValue
                                if (bindingStore != null) {
                                    bindingStore.visibility = View.VISIBLE
                                    // The view is made visible first because it may have been
                                    // hidden; bindRatingView then fills it with the new rating and
                                    // the fragment's language words.
                                    ElmerioUtils.bindRatingView(tempReview.rating, bindingStore, fragment.languageWords)
                                }
                            }
                        }
                        (fragment.binding as RatingDetailsBinding?)?.invalidateAll()
                    }

                    RatedStep.RatedShipping -> {
                        val product = orderRating?.shipping
                        if (product != null) {
                            // Same id match as for the store, applied to the shipping feedback.
                            if (product.feedback?.id == tempReview.id) {
                                orderRating?.shipping?.feedback?.rating = tempReview.rating
                                orderRating?.shipping?.feedback?.content = tempReview.content
                                val bindingShipping = (fragment.binding as RatingDetailsBinding?)?.layoutRatedShipping?.tvRatingValue
                                if (bindingShipping != null) {
                                    bindingShipping.visibility = View.VISIBLE
                                    ElmerioUtils.bindRatingView(tempReview.rating, bindingShipping, fragment.languageWords)
                                }
                            }
                        }
                        (fragment.binding as RatingDetailsBinding?)?.invalidateAll()
                    }

                    RatedStep.RatedProduct -> {
                        // Products are matched by feedback id and only the first match is changed;
                        // with no match the list is still passed to the adapter unchanged.
                        val product = orderRating?.products?.find {
                            it.feedback?.id == tempReview.id
                        }
                        if (product != null) {
                            product.feedback?.rating = tempReview.rating
                            product.feedback?.content = tempReview.content
                        }
                        if (orderRating != null) {
                            val products = orderRating.products
                            if (products != null) {
                                val words = fragment.languageWords
                                ElmerioUtils.isRtlLanguage()
                                // Whether updates are allowed is read again on each save and
                                // passed to the adapter together with the full product list and
                                // words.
                                val enabled = fragment.settingsManager.isUpdateAllowed()
                                val productsAdapter = fragment.storeAdapter
                                productsAdapter.setRatings(words, products, enabled)
                            }
                        }
                        (fragment.binding as RatingDetailsBinding?)?.invalidateAll()
                    }

                    else -> Unit
                }
                // The edit sheet is dismissed for every step, including an unknown or null one.
                editSheet.dismissAllowingStateLoss()
                return Unit
            }

            3 -> {
                val fragment = capturedFirst as RatingDetailsFragment
                val settingsReader = capturedSecond as StoreSettingsReader
                val storeWhatsapp = settingsReader.getStoreWhatsapp()
                // A missing store name becomes empty; the greeting embeds it together with the
                // fragment's order id.
                val storeName = settingsReader.settingsModel?.store?.name ?: ""
                val message = "أهلًا متجر $storeName 👋🏻\n\nأتواصل معكم بخصوص طلبي ${fragment.orderId} من المتجر\n\nوأود مشاركتكم بعض الأسئلة أو الملاحظات على الطلب 👇🏻"
                // Uri.encode percent-encodes the message, so its spaces, newlines and emoji reach
                // the link as one query value; the phone number is appended as is.
                val url = "https://api.whatsapp.com/send?phone=" + storeWhatsapp + "&text=" + Uri.encode(message)
                try {
                    // getPackageInfo throws NameNotFoundException when that package is not
                    // installed; both outcomes start an ACTION_VIEW intent on the same link, so
                    // the check only chooses which path builds it.
                    fragment.requireActivity().packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)

                    fragment.requireActivity().startActivity(intent)
                } catch (e: PackageManager.NameNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fragment.requireActivity().startActivity(intent)
                }
                return Unit
            }

            4 -> {
                val result = value as Boolean
                val holder = capturedFirst as h6.a_2
                // holder.a() is computed and stored in holder.c.value before the captured callback
                // gets the Boolean, so the callback already sees the updated value.
                val next = holder.a()
                holder.c.value = next
                val lambda = capturedSecond as Function1<Boolean, *>
                lambda.invoke(result)
                return Unit
            }

            5 -> {
                val registry = capturedFirst as androidx.lifecycle.Lifecycle
                val observer = capturedSecond as androidx.lifecycle.LifecycleObserver
                // The observer is registered before the returned J3.l_2 is built from the same
                // lifecycle and observer.
                registry.addObserver(observer)
                return J3.l_2(9, registry, observer)
            }

            6 -> {
                val cipher = value as Cipher
                val spec = capturedSecond as GCMParameterSpec
                val key = capturedFirst as SecretKeySpec
                // Mode 1 is Cipher.ENCRYPT_MODE, so the cipher passed in is left ready to encrypt
                // with the captured key and GCM parameters; only Unit is returned.
                cipher.init(1, key, spec);
                return Unit
            }

            7 -> {
                val viewModel = capturedFirst as BranchesViewModel
                val branch = capturedSecond as Branch
                // The branch is wrapped in a PostAssignShippingSuccess event so that it goes
                // through the view model's delegate instead of being handled here.
                val event = PostAssignShippingSuccess(branch);
                // To the branches screen itself, whose onAction stores the branch and goes on.
                viewModel.submitDelegate(event);
                return Unit
            }

            8 -> {
                val newState = value as TextFieldValue;
                val oldState = capturedFirst as TextFieldValue;
                // TextFieldValue equality covers text, selection and composition, so the callback
                // runs when any of them differs and never for an identical value, which keeps an
                // unchanged state from being echoed back.
                if (oldState != newState) {
                    val onValueChanged = capturedSecond as Function1<TextFieldValue, Unit>;
                    onValueChanged.invoke(newState);
                }
                return Unit
            }

            9 -> {
                val event = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val fieldState = capturedFirst as y0_2
                // Key code 4 is KEYCODE_BACK; only its KeyUp is acted on, and only while the field
                // state reports Selection.
                if (fieldState.a() == i0.I_2.Selection && event.keyCode == 4 && androidx.compose.ui.input.key.KeyEvent(event).type == KeyEventType.KeyUp) {
                    val onBackPressed = capturedSecond as k0.K_2
                    // After e(null) runs on the captured K_2, returning true marks the back press
                    // as consumed.
                    onBackPressed.e(null)
                    return true
                }
                return false
            }

            10 -> {
                val dpadEvent = value as androidx.compose.ui.input.key.KeyEvent
                val event = dpadEvent.nativeKeyEvent
                // Events with no device, from devices without a D-pad source, or from virtual
                // devices are not consumed; nor is anything but KeyDown, so each press is handled
                // once.
                val device = event.device ?: return false
                if (!device.supportsSource(InputDevice.SOURCE_DPAD) || device.isVirtual) return false
                if (androidx.compose.ui.input.key.KeyEvent(event).type != KeyEventType.KeyDown) return false

                val dispatcher = capturedFirst as J0.f_2
                val fieldState = capturedSecond as y0_2

                // Key codes 19 to 22 are the D-pad up, down, left and right keys; each one calls c
                // on the dispatcher with its own number, and that call's Boolean is returned.
                if (event.keyCode == 19) {
                    return (dispatcher as J0.i).c(5)
                } else if (event.keyCode == 20) {
                    return (dispatcher as J0.i).c(6)
                } else if (event.keyCode == 21) {
                    return (dispatcher as J0.i).c(3)
                } else if (event.keyCode == 22) {
                    return (dispatcher as J0.i).c(4)
                } else if (event.keyCode == 23) {
                    val actions = fieldState.c
                    if (actions != null) {
                        (actions as h0_2).b()
                    }
                    return true
                }

                return false
            }

            11 -> {
                val density = capturedFirst as a0.l_2
                val style = capturedSecond as MutableState<*>
                // The returned J3.l_2 takes style first and density second, the reverse of the
                // order they are captured in.
                return J3.l_2(10, style, density)
            }

            12 -> {
                val scope = value as ISpan
                val hostname = capturedFirst as String
                val ipAddresses = capturedSecond as List<*>
                // The host name is always recorded; the address list only when it is non-empty,
                // joined with the default separator, e.g. [a, b] gives "a, b".
                scope.setData("domain_name", hostname)
                if (ipAddresses.isEmpty()) return Unit
                scope.setData("dns_addresses", ipAddresses.joinToString { it.toString() })
                return Unit
            }

            13 -> {
                val change = value as V0.t_2
                val position = change.c
                val adjustment = capturedSecond as io.sentry.Z_2
                val manager = (capturedFirst as W7.m_2).e as k0.K_2
                var processed = false
                // Work happens only when the text in manager.i() is non-empty and both manager.d
                // and its d() are non-null; otherwise the change is left as it came in.
                if (manager.i().a.d.length != 0) {
                    val fieldState = manager.d
                    if (fieldState != null && fieldState.d() != null) {
                        // K_2.a gets the manager, its current value, the change's position c and
                        // the captured adjustment, with all three flags false.
                        k0.K_2.a(manager, manager.i(), position, false, false, adjustment, false)
                        processed = true
                    }
                }
                if (processed) {
                    // change.a() is called only when the change was handled above.
                    change.a()
                }
                return Unit
            }

            14 -> {
                val receiver = value as SemanticsPropertyReceiver
                val label = capturedFirst as String
                // Content description and click action are set together; the action has a null
                // label and wraps the result of ke.b_2 built from the captured action and 6.
                receiver.contentDescription = label
                val action = capturedSecond as W9.c_2
                val lambda = ke.b_2(action, 6)
                val key = SemanticsActions.OnClick
                val entry = AccessibilityAction(null, lambda as () -> Boolean)
                receiver[key] = entry
                return Unit
            }

            15 -> {
                val receiver = value as SemanticsPropertyReceiver
                val label = capturedFirst as String
                receiver.contentDescription = label
                val callback = capturedSecond as Function0<Unit>
                // Same as the case above, but the click lambda is a K0_2 wrapping the plain
                // callback with 0.
                val lambda = K0_2(callback, 0)
                val key = SemanticsActions.OnClick
                val entry = AccessibilityAction(null, lambda as () -> Boolean)
                receiver[key] = entry
                return Unit
            }

            16 -> {
                val receiver = value as SemanticsPropertyReceiver
                val tabItem = capturedFirst as B1_2
                // When the sheet state's value is Hidden, no action is added at all.
                if ((tabItem.b.g as State<*>).value != C1_2.Hidden) {
                    val modifier = capturedSecond as Ai.f_2
                    val lambda = q1_2(tabItem, modifier, 1)
                    // Otherwise Dismiss is always offered, plus at most one of Expand and
                    // Collapse. Expand is added when the current value is HalfExpanded; Collapse
                    // when it is not, but HalfExpanded is a key of the map from sheetState.i().
                    // The three q1_2 lambdas differ only in their number, 1, 2 or 3.
                    val key = SemanticsActions.Dismiss
                    val entry = AccessibilityAction(null, lambda as () -> Boolean)
                    val config = receiver
                    config[key] = entry
                    val sheetState = tabItem.b
                    val current = (sheetState.g as State<*>).value
                    val halfExpanded = C1_2.HalfExpanded
                    if (current == halfExpanded) {
                        val lambda2 = q1_2(tabItem, modifier, 2)
                        config[SemanticsActions.Expand] = AccessibilityAction(null, lambda2 as () -> Boolean)
                    } else if ((sheetState.i().a as Map<*, *>).containsKey(halfExpanded)) {
                        val lambda3 = q1_2(tabItem, modifier, 3)
                        config[SemanticsActions.Collapse] = AccessibilityAction(null, lambda3 as () -> Boolean)
                    }
                }
                return Unit
            }

            17 -> {
                val receiver = value as SemanticsPropertyReceiver
                val label = capturedFirst as String
                receiver.contentDescription = label
                val action = capturedSecond as q1_2
                // Same pattern as the semantics cases above, with the captured q1_2 wrapped by
                // ke.b_2 and 8.
                val lambda = ke.b_2(action, 8)
                val key = SemanticsActions.OnClick
                val entry = AccessibilityAction(null, lambda as () -> Boolean)
                receiver[key] = entry
                return Unit
            }

            18 -> {
                val input = value as p0_2
                val function2 = capturedSecond as b0.G_2
                val holder = capturedFirst as D1_2
                // Each call replaces holder.a.value with a new b0.E_2 that pairs the captured
                // function with the incoming input; the previous value is dropped.
                val entry = b0.E_2(function2, input)
                holder.a.value = entry
                return Unit
            }

            19 -> {
                val th = value as Throwable
                (capturedFirst as hf.s_2).invoke(th)
                val actor = capturedSecond as V_2
                actor.c.o(th, false)
                // Hands every message still queued to the undelivered-element handler
                do {
                    // h() is polled until it yields null; an xi.o_2 is treated like null and ends
                    // the loop, so each element before it is passed, together with the Throwable,
                    // to l2.J_2.h.
                    var element: Any? = actor.c.h()
                    if (element is xi.o_2) {
                        element = null
                    }
                    val delivered = if (element != null) {
                        l2.J_2.h.invoke(element, th)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
                return Unit
            }

            20 -> {
                val adapter = capturedFirst as ProductsAdapter
                // onItemClick is optional; when it is unset the click is ignored.
                val click = adapter.onItemClick
                if (click != null) click.invoke(capturedSecond as Product)
                return Unit
            }

            21 -> {
                val adapter = capturedFirst as TextItemsAdapter
                // clickCallback is cast to an optional callback taking the item text; when it is
                // null the click does nothing.
                val click = adapter.clickCallback as ((String) -> Any?)?
                if (click != null) click.invoke(capturedSecond as String)
                return Unit
            }

            22 -> {
                val fontFamilyLoader = capturedFirst as n1.e_2
                val fontSettingsKey = capturedSecond as n1.r_2
                val resolver = fontFamilyLoader.e
                val family = fontSettingsKey.a
                // A null family or an n1.b_2 counts as default and is loaded by c(weight, style);
                // an n1.l_2 is loaded by b(family, weight, style); any other family yields null,
                // and the call throws.
                val isDefault = if (family == null) true else family is n1.b_2
                val platformLoader = resolver.e as n1.p_2
                val style = fontSettingsKey.c
                val weight = fontSettingsKey.b
                val result = if (isDefault) {
                    // Both successful paths wrap the loaded font in n1.s_2 with true as the second
                    // value.
                    n1.s_2(platformLoader.c(weight, style), true)
                } else if (family is n1.l_2) {
                    n1.s_2(platformLoader.b(family, weight, style), true)
                } else {
                    null
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                return result
            }

            23 -> {
                val fontResult = value as n1.s_2
                val components = capturedFirst as y4.c_2
                val lock = components.e as y8.a_2
                val identifier = capturedSecond as n1.r_2
                // Reads and writes of components.f happen while holding components.e, so calls
                // that take the same lock cannot interleave. A result with e set is stored under
                // the identifier through b; otherwise the identifier is passed to c.
                synchronized(lock) {
                    if (fontResult.e) {
                        (components.f as m1.b_2).b(identifier, fontResult)
                    } else {
                        (components.f as m1.b_2).c(identifier)
                    }
                }
                return Unit
            }

            24 -> {
                val startKt = value as String
                val function1 = capturedFirst as SearchFragmentActions
                val function1b = capturedSecond as SearchFragmentActions
                // The first action gets true before the second gets the query string, so whatever
                // the true call changes is already in place when the string arrives.
                function1.invoke(true)
                function1b.invoke(startKt);
                return Unit
            }

            else -> {
                // Every caseIndex not listed above, including negative values and anything over
                // 28, lands here. The popup is added to popup.h with its own layout params, then
                // d() receives the captured value, and an O_2 built from the popup and 9 is
                // returned.
                val popup = capturedFirst as c0_2
                val params = popup.i
                popup.h.addView(popup, params)
                popup.d(capturedSecond as u1.l_2)
                return O_2(popup, 9)
            }
        }
    }
}
