/*
 * Runs one of thirty small no-argument actions, chosen by a case number that is fixed at
 * construction, using two captured values. The constructor stores the case number and the two
 * values. invoke casts those values to the types the chosen branch expects before using them. The
 * branches fall into groups: resolving a ViewModel factory from a lazily created owner, updating
 * UI or Compose state, running a database call, computing a text position, and building log
 * message strings.
 */
package app.lambda

import D.e_2
import F9.a_2
import F9.b_2
import K0.c_2
import androidx.sqlite.db.SupportSQLiteQuery
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FilterListBinding
import app.products.adapter.ProductsAdapter
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.search.SearchFragment
import i0.H_2
import i0.y0_2
import i1.v_2
import k0.K_2
import k0.N_2
import kotlin.jvm.internal.Lambda
import l0.B1_2
import l0.M0_2
import l0.g2_2
import l0.j2
import l0.r0_2
import l0.x0_2
import l0.z_2
import o1.l_2
import o1.m_2
import o1.t_2
import androidx.compose.runtime.MutableState
import app.frame.f0_2
import app.core2.r_2
import kotlinx.coroutines.launch

/**
 * Runs one of several small actions, selected by [caseId], on [target] and [payload].
 */
class SwitchLambda : Lambda<Any?>, () -> Any? {
    /**
     * Never changes after construction. Values 0 to 28 each pick their own branch, and every other
     * value, negatives included, falls through to the final message branch.
     */
    val caseId: Int
    /**
     * Each branch casts this value to a different type. A value of the wrong type makes invoke
     * throw instead of acting, and null fails the casts to non-null types.
     */
    val target: Any?
    val payload: Any?

    constructor(caseId: Int, target: Any?, payload: Any?) : super(0) {
        this.caseId = caseId
        this.target = target
        this.payload = payload
    }

    /**
     * Each call reruns the chosen branch with the stored values. Branches that only act return
     * Unit, branches 8 and 22 return true, and the rest return the value they compute.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // Reading value creates the lazy owner if it does not exist yet. An owner that
                // supplies its own default factory wins; otherwise the fragment's default factory
                // is used. Branches 2 to 6, 15, 16, 18 and 19 repeat this with other fragment
                // types.
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as HostEditProfileFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val fragment = target as RatingDetailsFragment
                // Reloads rating details for the fragment's orderId with the flag set to true,
                // then closes the edit sheet. dismissAllowingStateLoss lets the close go through
                // even after the host's state has been saved.
                fragment.viewModel.loadRatingDetails(fragment.orderId, true)
                (payload as EditReviewSheetFragment).dismissAllowingStateLoss()
                Unit
            }
            2 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as RatingDetailsFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as BranchesFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EditOrRemoverBranchBottomSheetFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LoyaltyProgramFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as LoyaltyProgramSheetFragment).defaultViewModelProviderFactory
            }
            7 -> {
                // The new value replaces the state's value when v_2.a returns false for the two b
                // fields, or when it returns true but the c fields differ. When it returns true
                // and c is equal, the state keeps its current object.
                val newValue = target as t_2
                val state = payload as MutableState<Any?>
                val oldSelection = (state.value as t_2).b
                if (v_2.a(newValue.b, oldSelection)) {
                    val oldComposition = (state.value as t_2).c
                    if (newValue.c != oldComposition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                Unit
            }
            8 -> {
                val state = target as y0_2
                // Wraps field e of the payload in l_2, hands it to the callback u, and reports
                // true to the caller.
                state.u.invoke(l_2((payload as m_2).e))
                true
            }
            // Passes the payload string to execSQL on field d; any exception from that call
            // reaches the caller.
            9 -> {
                (target as io.sentry.android.sqlite.a_2).d.execSQL(payload as String)
                Unit
            }
            // Returns the result of query on field d unchanged, with the payload cast to
            // SupportSQLiteQuery.
            10 -> {
                (target as io.sentry.android.sqlite.a_2).d.query(payload as SupportSQLiteQuery)
            }
            // Branches 11 to 14 and 25 onward only build a log message string. They read the
            // payload but change no state.
            11 -> {
                "Core_BatchHelper createBatchesForDataPoints() : dropping event ${(payload as a_2).b} due of size limitation"
            }
            12 -> {
                // Puts field b and c.c of the payload into the same message, so both values appear
                // side by side.
                val meta = payload as b_2
                "Core_BatchHelper getIntegratedModuleMeta() : lastIntegratedModulesSyncVersion = ${meta.b}, currentVersion =  ${meta.c.c}"
            }
            13 -> {
                "Core_ReportsHandler addRetryReason() : retryReason: $payload"
            }
            14 -> {
                "Core_SyncHandler scheduleDataSending() : Sync Meta $payload"
            }
            15 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as DeleteReviewSheetFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as EditReviewSheetFragment).defaultViewModelProviderFactory
            }
            17 -> {
                // Only the upper 32 bits of this packed size are used, later as the limit on how
                // far x may move.
                val size = ((payload as MutableState<Any?>).value as u1.k_2).a
                val manager = target as K_2
                // Every early exit below yields c_2.d. That covers a null position, empty text, an
                // unmapped handle and a missing layout.
                val position = manager.g()
                val center: Long
                if (position != null) {
                    val state = manager.d
                    val text = if (state != null) state.a.a else null
                    if (text != null && text.d.length != 0) {
                        // The handle's ordinal is mapped through a lookup table. A null handle
                        // gives -1, which leads to the fallback.
                        val handle = manager.n.value as H_2?
                        val transformedOffset = if (handle == null) -1 else N_2.`$SwitchMap$i0$H_2`[handle.ordinal]
                        if (transformedOffset != -1) {
                            val rawOffset: Long
                            // Mapped values 1 and 2 take the upper 32 bits of i().b, and 3 takes
                            // the lower 32 bits. For b = (5 shl 32) or 9, that gives 5 or 9. Any
                            // other mapped value throws.
                            if (transformedOffset != 1 && transformedOffset != 2) {
                                if (transformedOffset != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                rawOffset = manager.i().b and 0xffffffffL
                            } else {
                                rawOffset = manager.i().b shr 32
                            }
                            val offsetInText = rawOffset.toInt()
                            val layoutState = manager.d
                            val boxBounds = layoutState?.d()
                            if (boxBounds != null) {
                                val textState = manager.d
                                val boxText = if (textState != null) textState.a.a else null
                                if (boxText != null) {
                                    // The offset returned by manager.b.b is clamped into 0 to the
                                    // text length, so an offset past the end still maps to a line.
                                    val clampedOffset = manager.b.b(offsetInText).coerceIn(0, boxText.d.length)
                                    val positionX = c_2.d(boxBounds.d(position.a))
                                    val layoutResult = boxBounds.a
                                    val lineNumber = layoutResult.f(clampedOffset)
                                    val lineStart = layoutResult.h(lineNumber)
                                    val lineEnd = layoutResult.i(lineNumber)
                                    // Min and max are taken because h and i may return their
                                    // values in either order; x is then pinned between them.
                                    val clampedX = positionX.coerceIn(
                                        Math.min(lineStart, lineEnd),
                                        Math.max(lineStart, lineEnd)
                                    )
                                    // If pinning moved x by more than half the upper size value,
                                    // the fallback is used. For example, with an upper value of
                                    // 40, an x of 130 pinned to 100 moves 30, which is over 20, so
                                    // c_2.d is chosen.
                                    if (Math.abs(positionX - clampedX) > (size shr 32).toInt() / 2) {
                                        center = c_2.d
                                    } else {
                                        val top = layoutResult.k(lineNumber)
                                        // Y is the midpoint between k and d of the line. With k at
                                        // 10 and d at 30, it is (30 - 10) / 2 + 10 = 20.
                                        center = e_2.c(clampedX, (layoutResult.d(lineNumber) - top) / 2 + top)
                                    }
                                } else {
                                    center = c_2.d
                                }
                            } else {
                                center = c_2.d
                            }
                        } else {
                            center = c_2.d
                        }
                    } else {
                        center = c_2.d
                    }
                } else {
                    center = c_2.d
                }
                // The computed or fallback long is wrapped in c_2 before it is returned.
                c_2(center)
            }
            18 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as ContactRestaurantBottomSheetFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val extrasOwner = (payload as Lazy<*>).value as ViewModelStoreOwner
                (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as AlertDeleteSearchHistorySheetFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val fragment = target as SearchFragment
                val adapter: ProductsAdapter = fragment.productsAdapter
                // Items are cleared before notifyDataSetChanged, so the adapter redraws with no
                // rows. The empty-state layout is then hidden, and the fragment is told the empty
                // state is off.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                val emptyList = (payload as FilterListBinding).emptyListState.emptyStateLayout
                emptyList.visibility = View.GONE
                SearchFragment.setEmptyState(fragment, false)
                Unit
            }
            21 -> {
                val state = target as r_2
                val owner = state.n as z_2
                // When c returns NaN, j, k and B are left untouched, but A still receives the
                // payload in both cases.
                val progressValue = state.i().c(payload)
                if (!progressValue.isNaN()) {
                    // The value goes to j, k is reset to 0, and only then is B called with null.
                    val ownerState = owner.a
                    (ownerState.j as f0_2).g(progressValue)
                    (ownerState.k as f0_2).g(0.0f)
                    state.B(null)
                }
                state.A(payload)
                Unit
            }
            22 -> {
                val state = target as x0_2
                // The coroutine is launched on the payload only when the function in a.d returns
                // true for Closed. The branch returns true either way.
                if ((state.a.d as Function1<Any?, *>).invoke(l0.y0_2.Closed) as Boolean) {
                    (payload as Ai.f_2).launch(block = r0_2(state, null))
                }
                true
            }
            // Replaces field c of the target with the payload density.
            23 -> {
                (target as B1_2).c = payload as androidx.compose.ui.unit.Density
                Unit
            }
            24 -> {
                val holder = payload as M0_2
                val current = holder.a
                val new = target as g2_2
                // Nothing happens when the new value equals holder.a. Otherwise x is called with
                // holder.b and j2(new, 1). The trigger's b is then called with the trigger and
                // null, but only when both the trigger and its b are non-null.
                if (new != current) {
                    ii.k_2.x(holder.b, j2(new, 1))
                    val trigger = holder.c
                    if (trigger != null) {
                        val dataPointObject = trigger.b
                        if (dataPointObject != null) {
                            dataPointObject.c(trigger, null)
                        }
                    }
                }
                Unit
            }
            25 -> {
                "Core_UserAttributeHandler getEventForCustomAttribute() : $payload"
            }
            26 -> {
                "Core_UserAttributeHandler processUserUniqueId(): New User is identified with Id: $payload"
            }
            27 -> {
                "Core_UserIdentityHandler onUserAttributeTracked() : $payload"
            }
            28 -> {
                "PushBase_8.4.0_ActionParser actionFromJson() : Not a supported action : $payload"
            }
            else -> {
                "PushBase_8.4.0__PushBaseRepository getLastShownNotificationTag() : Notification Tag: $payload"
            }
        }
    }
}
