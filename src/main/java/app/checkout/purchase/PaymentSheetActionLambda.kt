/*
 * Bundles many unrelated single-argument callbacks into one class. The constructor's kind picks
 * the branch of invoke, target supplies the receiver that branch works on, and p1 is the callback
 * argument. Branches cast target, and p1 where they use it, to fixed types, so pairing a kind with
 * the wrong target or argument throws ClassCastException. Kinds 2, 3, 14, 17, 22, 27 and the
 * fallback return a value for the caller; the rest return Unit. Branches share no state beyond
 * target, and any kind outside 0 to 28 falls into the last branch.
 */
package app.checkout.purchase

import adapters.ProductDetailsAdapter
import adapters.ProductImageAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import app.teldeTo.TeldeToSuccess
import app.databinding.SheetFragmentPaymentBinding as FragmentPaymentSheetBinding
import app.productoptions.listeners.ProductListHolder
import app.productoptions.listeners.ProductViewHolder
import app.scanner.ScanResultCallback
import app.ui.checkout.AnimationRunnable as CheckoutDelayedAction
import app.ui.checkout.CheckoutViewHolder
import app.ui.checkout.ProductListViewHolder
import app.ui.checkout.RatingCommentsViewHolder
import com.elmerio.features.store.teldeTo.TeldeToViewModel
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import org.json.JSONObject
import kotlinx.serialization.builtins.serializer

// Runs one of several unrelated single-argument callbacks, selected by kind.
class PaymentSheetActionLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The same flag both enables pull-to-refresh and shows its spinner, so false also
                // stops a running refresh; a null binding makes both writes no-ops.
                val enabled = p1 as Boolean
                val fragment = this.target as PaymentSheetFragment
                (fragment.binding as FragmentPaymentSheetBinding?)?.refreshLayout?.isEnabled = enabled
                (fragment.binding as FragmentPaymentSheetBinding?)?.refreshLayout?.isRefreshing = enabled
                Unit
            }

            1 -> {
                (this.target as WishListFragment).openProduct(p1 as Product)
                Unit
            }

            2 -> {
                // Rebuilds a state holder from saved form: require throws IllegalArgumentException
                // unless the state is a snapshot state.
                val state = p1 as MutableState<*>
                require(state is SnapshotMutableState<*>)
                var restored: Any? = null
                // A null saved value skips restore and yields a new state holding null; either way
                // the new state keeps the old state's mutation policy.
                if (state.value != null) {
                    @Suppress("UNCHECKED_CAST")
                    restored = (this.target as Saver<Any?, Any>).restore(state.value!!)
                }
                @Suppress("UNCHECKED_CAST")
                mutableStateOf(restored, state.policy as SnapshotMutationPolicy<Any?>)
            }

            3 -> {
                val registry = (this.target as C0.i).c
                // Yields true when c is null or when a returns null, otherwise whatever a returns.
                registry?.a(p1) ?: true
            }

            4 -> {
                (this.target as ProductDetailsAdapter).onSellerClick?.invoke(p1 as String)
                Unit
            }

            5 -> {
                val observer = this.target as D0.D_2
                // All reads and writes of h below happen while holding the lock on f; the !! calls
                // throw NullPointerException if h or its b is unset.
                synchronized(observer.f) {
                    val scopeMap = observer.h!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    var map = scopeMap.c
                    // The map is created lazily once and stored both in c and through f.j before c
                    // is called, so later calls under the lock reuse it.
                    if (map == null) {
                        map = T.u_2()
                        scopeMap.c = map
                        scopeMap.f.j(scope, map)
                    }
                    scopeMap.c(p1, token, scope, map)
                }
                Unit
            }

            6 -> {
                (this.target as ProductImageAdapter).longClickHandler?.invoke(p1 as String)
                Unit
            }

            7 -> {
                (this.target as TeldeToViewModel).submitDelegate(TeldeToSuccess(p1 as androidx.paging.PagingData<*>))
                Unit
            }

            8 -> {
                (this.target as Ei.i).b()
                Unit
            }

            9 -> {
                // p1 may be any Number; for example an Int 7 becomes 7L so it compares equal to a
                // Long id.
                val productId = (p1 as Number).toLong()
                val holder = this.target as ProductListViewHolder
                // indexOfFirst stops at the first match, so only one row is refreshed even if the
                // id appears twice.
                val index = holder.adapter.products.indexOfFirst { it.id == productId }
                // -1 means the product is not listed.
                if (index != -1) {
                    holder.adapter.notifyItemChanged(index)
                }
                Unit
            }

            10 -> {
                (this.target as RatingCommentsViewHolder).headerCallback?.invoke()
                Unit
            }

            11 -> {
                val holder = this.target as CheckoutViewHolder
                // The animation runnable is queued on the main looper and runs 500 ms later, even
                // if invoke was called off the main thread.
                Handler(Looper.getMainLooper()).postDelayed(CheckoutDelayedAction(holder, 0), 500L)
                Unit
            }

            12 -> {
                val builder = p1 as Hi.a_2
                String.serializer()
                Hi.a_2.b(builder, "type", String.serializer().descriptor)
                // The name is built from serializer.a.b(); if that returned "Shape", the second
                // entry would be named "kotlinx.serialization.Polymorphic<Shape>".
                val serializer = this.target as Fi.c_2
                Hi.a_2.b(
                    builder,
                    "value",
                    x7.n_2.k(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">",
                        Hi.l_2.h,
                        arrayOf<Hi.g_2>(),
                        Hi.k_2.j,
                    ),
                )
                // Copies b from the serializer onto the builder after both entries are added.
                builder.b = serializer.b
                Unit
            }

            13 -> {
                (this.target as G4.g_2).n = true
                Unit
            }

            14 -> {
                (p1 as H0.g_2).H0(this.target as z8.c_2)
                // Returns true regardless of what H0 does.
                true
            }

            15 -> {
                val tag = p1 as Tag
                val holder = this.target as ProductViewHolder
                // The analytics call and the listener are each optional, so a missing tracker
                // still lets the click through, and the event is logged before the listener runs.
                holder.analytics?.displayCategory(
                    tag.name.toString(),
                    "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628",
                )
                holder.tagClickListener?.invoke(tag)
                Unit
            }

            16 -> {
                val tag = p1 as Tag
                val holder = this.target as ProductListHolder
                // Same handling as kind 15, but reads the tracker and listener from a
                // ProductListHolder.
                holder.analyticsTracker?.displayCategory(
                    tag.name.toString(),
                    "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628",
                )
                holder.tagClickListener?.invoke(tag)
                Unit
            }

            17 -> {
                val index = (p1 as Number).toInt()
                val descriptor = this.target as Hi.h_2
                // Joins the entry at index from f with the result of a() on the entry at the same
                // index in g; if f[2] were "id" and that call returned "Long", the result would be
                // "id: Long". An index outside f or g throws.
                descriptor.f[index] + ": " + descriptor.g[index].a()
            }

            18 -> {
                val map = p1 as e9.a_2
                val event = this.target as x9.l_2
                // Copies the event fields into the map under fixed keys; the attributes are stored
                // both as-is and after i9.e_2.c.
                map.a("eventName", event.a)
                val attributes = event.b
                map.a("eventAttributes", attributes)
                map.a("eventAttributeTransformed", i9.e_2.c(attributes))
                map.a("isInteractive", event.e)
                // event.c is wrapped in a new JSONObject rather than stored directly.
                map.a("datapoint", JSONObject(event.c))
                Unit
            }

            19 -> {
                val map = p1 as e9.a_2
                val attribute = this.target as x9.c_2
                map.a("name", attribute.a)
                val value = attribute.b
                map.a("value", value)
                // The datatype entry holds the string form of whatever f9.h_2.b returns for the
                // value.
                map.a("datatype", f9.h_2.b(value).toString())
                Unit
            }

            20 -> {
                (this.target as Image3dBottomSheetFragment).dismissAllowingStateLoss()
                Unit
            }

            21 -> {
                val sheet = this.target as ProductGroupSheetFragment
                // Navigation is started before the sheet is dismissed, while the sheet can still
                // reach its navigation host.
                com.elmerio.bases.BaseBottomSheetFragment.navigateToProduct(sheet, p1 as Product, null, 0)
                sheet.dismissAllowingStateLoss()
                Unit
            }

            22 -> {
                val bundle = p1 as Bundle
                // Builds a fresh controller on the given context and restores its state from the
                // bundle; the controller itself is the return value.
                val controller = androidx.navigation.NavHostController(this.target as Context)
                controller.restoreState(bundle)
                controller
            }

            23 -> {
                val map = p1 as e9.a_2
                val session = this.target as y9.b_2
                map.a("sessionId", session.a)
                map.a("startTime", session.b)
                val source = D.e_2.U(session.c)
                // The source key is added only when the lookup on session.c finds a value, so the
                // map may lack it.
                if (source != null) {
                    map.a("source", source)
                }
                Unit
            }

            24 -> {
                (p1 as e9.a_2).a("identities", this.target as LinkedHashMap<*, *>)
                Unit
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val barcodes = (p1 as List<D8.a_2?>?)!!
                if (barcodes.isNotEmpty()) {
                    // Only the first barcode with a non-blank value is reported.
                    for (barcode in barcodes) {
                        if (barcode != null) {
                            val raw = barcode.a
                            val value = raw.k()
                            // Values that are null, empty or only whitespace are passed over; the
                            // matching value is handed to the callback untrimmed.
                            if (value != null && !value.trim().isBlank()) {
                                val callback = (this.target as sa.i).e as ScanResultCallback
                                callback.invoke(raw.k() ?: "")
                                break
                            }
                        }
                    }
                }
                Unit
            }

            26 -> {
                val builder = p1 as Hi.a_2
                @Suppress("UNCHECKED_CAST")
                builder.b = (this.target as Ji.w_2).c as List<Annotation>
                Unit
            }

            27 -> {
                val index = (p1 as Number).toInt()
                val descriptor = this.target as Ji.X_2
                // Same format as kind 17, but the second part comes from i(index) on the
                // descriptor.
                descriptor.e[index] + ": " + descriptor.i(index).a()
            }

            28 -> {
                val builder = p1 as Hi.a_2
                val serializer = this.target as Ji.l0_2
                // Adds exactly three entries in a fixed order, first, second and third, each
                // taking the descriptor of the matching serializer.
                Hi.a_2.b(builder, "first", serializer.a.descriptor)
                Hi.a_2.b(builder, "second", serializer.b.descriptor)
                Hi.a_2.b(builder, "third", serializer.c.descriptor)
                Unit
            }

            else -> {
                val entry = p1 as NavBackStackEntry
                // Whatever the navigator's view observer returns for the back stack entry is
                // returned from invoke.
                androidx.navigation.fragment.FragmentNavigators.viewObserver(this.target as FragmentNavigator).invoke(entry)
            }
        }
    }
}
