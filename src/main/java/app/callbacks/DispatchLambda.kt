/*
 * Bundles many unrelated zero-argument callbacks into one class: invoke switches on kind, casts
 * target to the type that branch expects, and then returns the target, calls into it or builds a
 * value from it. Some kinds forward to a nested DispatchLambda or to the argument lambdas of this
 * package, so one invoke can run through a chain of them. The largest branch builds a navigation
 * controller for a nav host fragment and restores it from saved state or fragment arguments.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.auth.RegisterFragmentLambda
import app.cart.CartFragmentAction
import app.cart.SelectedDatesLambda
import app.features.customfields.CustomFieldArgument
import app.tagged.TaggedHolder
import builders.BundleUtils
import app.collections.ListUtils
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.views.FiltersView
import kotlinx.serialization.descriptors.StructureKind.OBJECT as ObjectKind
import gifting.GiftArgumentsLambda
import inapp.InAppApiManager
import lambdas.DescriptorBuilderLambda
import androidx.navigation.fragment.DialogFragmentNavigator as FragmentDialogNavigator
import navhost.NavStateProvider
import network.ApiStats
import paging.LoadEvent
import paging.PageLoader
import paging.PagingEvent
import paging.PagingHolder
import androidx.paging.LoadType as PagingLoadType
import paging.SubscriptionHolder
import serializers.EnumIndexHolder
import stats.StatsHolder
import ui.Dismisser
import viewmodels.ViewModelLambda

/**
 * Runs one of several small actions on [target], selected by [kind].
 */
class DispatchLambda(private val target: Any, private val kind: Int) : () -> Any? {

    /**
     * Creates the lambda that builds the stats upload log message.
     */
    constructor(apiManager: InAppApiManager, g: ApiStats) : this(g, 28)

    /**
     * Each branch casts target without a check, so a target of the wrong type for its kind throws
     * ClassCastException. Any kind not listed, such as 29 or -1, falls to the last branch.
     * Branches that only cast return the target itself, typed for the caller.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> target as MoreProductDetailsSheetFragment
        5 -> target as ProductTagsBottomSheetFragment
        10 -> target as HostLoginSheetFragment
        14 -> {
            val host = target as NavHostFragment
            // A fragment with no context yet yields null here, and the elvis operator after this
            // block turns that null into an IllegalStateException.
            val nav = host.context?.let {
                NavHostController(it).apply {
                    setLifecycleOwner(host)
                    setViewModelStore(host.viewModelStore)
                    navigatorProvider.addNavigator(FragmentDialogNavigator(host.requireContext(), host.childFragmentManager))
                    // The container id falls back to R.id.nav_host_fragment when the host's id is
                    // 0 or -1, where -1 is View.NO_ID; a host added with a real id keeps it.
                    navigatorProvider.addNavigator(
                        FragmentNavigator(
                            host.requireContext(),
                            host.childFragmentManager,
                            host.id.takeIf { id -> id != 0 && id != -1 } ?: R.id.nav_host_fragment,
                        ),
                    )
                    // Restoring the saved controller state before any graph is set lets the later
                    // setGraph call rebuild the earlier back stack instead of starting fresh.
                    host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.let {
                        restoreState(it)
                    }
                    // The provider is registered under the same key that was just consumed, so
                    // whatever it saves is what the next recreation reads back here.
                    host.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavStateProvider(this, 0))
                    host.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.let {
                        host.graphId = it.getInt("android-support-nav:fragment:graphId")
                    }
                    host.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavStateProvider(host, 1))
                    // A graph id that is already on the host or was restored above wins over the
                    // arguments, and it is inflated with no start arguments. Only when it is 0 are
                    // the fragment arguments read, and if they also give 0 the controller is
                    // returned with no graph.
                    if (host.graphId != 0) {
                        setGraph(
                            navInflater.inflate(host.graphId),
                            null,
                        )
                    } else {
                        val args = host.arguments
                        val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId != 0) {
                            setGraph(
                                navInflater.inflate(graphId),
                                startDestinationArgs,
                            )
                        }
                    }
                }
            } ?: error("NavController cannot be created before the fragment is attached")
            nav
        }
        15 -> target as LoginFragment
        26 -> {
            val filtersView = target as FiltersView
            // Posting defers the callbacks to a later turn of the main message loop, even when
            // invoke already runs there, and this branch returns Unit without waiting for them.
            Handler(Looper.getMainLooper()).post { filtersView.triggerFilterChangeCallbacks() }
            Unit
        }
        8 -> {
            (target as Dismisser).dismiss()
            Unit
        }
        // Returns a descriptor named kotlin.Unit of object kind with no element descriptors, and
        // hands the target to a DescriptorBuilderLambda of kind 26.
        13 -> BundleUtils.buildDescriptor("kotlin.Unit", ObjectKind, arrayOf(), DescriptorBuilderLambda(target as EnumIndexHolder, 26))
        20 -> {
            // Walks holder, tagged source and page loader, calls load and keeps the one element
            // that ListUtils.elementOrNull picks; a null element ends up as a null result.
            val event = ListUtils.elementOrNull((((target as PagingHolder).source.tagged as TaggedHolder).pageLoader as PageLoader).load()) as PagingEvent?
            // Only a refresh load event is of interest here
            if (event is LoadEvent && event.loadType === PagingLoadType.REFRESH) event else null
        }
        9 -> {
            (target as NavHostController).popBackStack()
            Unit
        }
        // Returns a fixed log prefix and never touches target.
        27 -> "Core_ResponseParser parseConfigApiResponse() : "
        17 -> (target as ViewModelLambda).invoke()
        19 -> (target as SelectedDatesLambda).invoke()
        24 -> (target as GiftArgumentsLambda).invoke()
        21 -> {
            (target as SubscriptionHolder).sink.emit(Unit)
            Unit
        }
        25 -> (target as RegisterFragmentLambda).invoke()
        12 -> (target as CustomFieldArgument).invoke()
        18 -> (target as CartFragmentAction).invoke()
        22 -> target as LogoutConfirmationBottomSheetFragment
        // The secondary constructor selects this branch: the ApiStats passed there becomes the
        // target, and the stats of its request are interpolated into the returned message.
        28 -> {
            val holder = (target as ApiStats).request as StatsHolder
            "InApp_8.7.1_ApiManager uploadStats() : ${holder.stats}"
        }
        1 -> (target as InstallmentsArgsLambda).invoke()
        7 -> (target as QuickOrderArgsLambda).invoke()
        4 -> (target as ProductGroupArgsLambda).invoke()
        // Kinds 23, 11, 6, 3 and 16 forward to another DispatchLambda, so the result is whatever
        // that inner instance's own kind produces.
        23 -> (target as DispatchLambda).invoke()
        11 -> (target as DispatchLambda).invoke()
        6 -> (target as DispatchLambda).invoke()
        3 -> (target as DispatchLambda).invoke()
        0 -> (target as Image3dLambda).invoke()
        16 -> (target as DispatchLambda).invoke()
        else -> target as RegistrationWebViewFragment
    }
}
