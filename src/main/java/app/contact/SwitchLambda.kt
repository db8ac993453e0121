/*
 * One no-argument function class shared by many call sites. The case index picks a branch, and the
 * capture is cast to whatever type that branch expects, so a mismatched pair throws
 * ClassCastException only when invoke runs. Branches either return a ViewModelStoreOwner (the
 * capture itself or a producer's result), run a side effect and return Unit or true, read a
 * registry entry, or build a value: a log message, an encoded map, an input service or connection,
 * or a BigInteger.
 */
package app.contact

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.action.LoadingStateEvent
import app.input.DataStoreManager
import app.lambda.CallbackLambda
import app.loyalty.sheets.HowToEarnSupplier
import maps.MapFragmentArguments
import app.menu.MenuOwnerProducer
import app.menu.ScreenOwnerProducer
import app.menu.SheetOwnerProducer
import app.numbers.ThreePartNumber
import app.products.adapter.ProductsAdapter
import app.search.SearchFragmentActions2
import app.state.SnapshotStore
import app.state.SnapshotStoreKey
import app.state.StateCallback
import app.state.StateStore
import app.state.StateStoreKey
import app.task.LazyLambda
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.SelectPrizeFragment
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment
import com.elmerio.features.store.search.SearchViewModel
import core.encryption.DiagnosticLog
import io.sentry.s1_2
import java.math.BigInteger
import kotlin.jvm.internal.Lambda
import menu.SharedViewModelProvider

/** Shared lambda whose result is chosen by [caseIndex] and computed from [capture]. */
class SwitchLambda(@JvmField val capture: Any, @JvmField val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {

    // Only the attribute is captured; the instance is not used.
    constructor(instance: l9.i, attribute: B9.a_2) : this(attribute, 10)

    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0, 3, 16 and 20 to 23 call a producer and cast its result, so that producer must
        // return a ViewModelStoreOwner.
        0 -> (capture as LazyLambda).invoke() as ViewModelStoreOwner
        // Cases 1, 12, 14 and 17 return the captured fragment itself, unchanged.
        1 -> capture as AlertDeleteSearchHistorySheetFragment
        // The capture is another SwitchLambda; its result is cast to ViewModelStoreOwner, so the inner instance's
        // case must yield one.
        2 -> (capture as SwitchLambda).invoke() as ViewModelStoreOwner
        3 -> (capture as SearchFragmentActions2).invoke() as ViewModelStoreOwner
        // Returns the fragment held by the actions object without invoking it, unlike cases 3 and
        // 24.
        4 -> (capture as SearchFragmentActions2).fragment
        5 -> {
            val searchViewModel = capture as SearchViewModel
            // Clears the pending flag first, then submits a LoadingStateEvent with false; the
            // branch yields Unit.
            searchViewModel.isSearchPending = false
            searchViewModel.submitDelegate(LoadingStateEvent(false))
            Unit
        }
        6 -> {
            (capture as DiagnosticLog).invoke()
            true
        }
        // Reads the entry stored under StateStoreKey.KEY in the registry belonging to the captured
        // store; case 9 does the same for SnapshotStore.
        7 -> StateStore.registryOf(capture as StateStore).get(StateStoreKey.KEY)
        8 -> {
            (capture as StateCallback).invoke()
            true
        }
        9 -> SnapshotStore.registryOf(capture as SnapshotStore).get(SnapshotStoreKey.KEY)
        // Only instances from the secondary constructor, which fixes case 10 and captures the
        // attribute, satisfy this cast.
        10 -> "Core_UserAttributeHandler setAlias() : Not a valid unique id. Tracked Value: " + (capture as B9.a_2).b
        11 -> {
            val stringSerializer = String.serializer()
            // Encodes the captured map with a String-to-String MapSerializer through Ki.c_2.d,
            // then wraps the result under the key updatedIdentifiers.
            val encoded = Ki.c_2.d.b(MapSerializer(stringSerializer, stringSerializer), capture as Map<*, *>)
            mapOf(Pair("updatedIdentifiers", encoded))
        }
        12 -> capture as HostBranchesFragment
        // Cases 13, 15 and 18 unwrap a nested SwitchLambda just as case 2 does.
        13 -> (capture as SwitchLambda).invoke() as ViewModelStoreOwner
        14 -> capture as ExchangePointsSheetFragment
        15 -> (capture as SwitchLambda).invoke() as ViewModelStoreOwner
        16 -> (capture as HowToEarnSupplier).invoke() as ViewModelStoreOwner
        17 -> capture as SelectPrizeFragment
        18 -> (capture as SwitchLambda).invoke() as ViewModelStoreOwner
        19 -> {
            (capture as ProductsAdapter).onPayNowListener?.invoke()
            Unit
        }
        20 -> (capture as MenuOwnerProducer).invoke() as ViewModelStoreOwner
        21 -> (capture as SheetOwnerProducer).invoke() as ViewModelStoreOwner
        22 -> (capture as SharedViewModelProvider).invoke() as ViewModelStoreOwner
        23 -> (capture as MapFragmentArguments).invoke() as ViewModelStoreOwner
        24 -> {
            (capture as SearchFragmentActions2).invoke()
            Unit
        }
        25 -> {
            (capture as CallbackLambda).invoke()
            Unit
        }
        26 -> {
            // Takes the View held in field e and asks its context for "input_method", which is
            // Context.INPUT_METHOD_SERVICE.
            val systemService = ((capture as s1_2).e as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        27 -> {
            val view = (capture as DataStoreManager).view
            // Each call creates a new connection on the manager's view; false means it is not a
            // full editor.
            BaseInputConnection(view, false)
        }
        28 -> {
            val number = capture as ThreePartNumber
            // Computes high·2^64 + middle·2^32 + low, which holds for non-negative parts under
            // 2^32. For example, high 1, middle 2 and low 3 give 18446744073709551616 + 8589934592
            // + 3 = 18446744082299486211.
            BigInteger.valueOf(number.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(number.middle.toLong())).shiftLeft(32)
                .or(BigInteger.valueOf(number.low.toLong()))
        }
        else -> (capture as ScreenOwnerProducer).invoke() as ViewModelStoreOwner
    }
}
