/*
 * Attaches a Hilt fragment component to the search fragment and fills SearchFragment's
 * dependencies from the application component. On attach it wraps the host context, then injects
 * once. getContext and onGetLayoutInflater hand out that wrapper, so views and lookups made
 * through the fragment see it. The component manager is created lazily under a lock, and the view
 * model factory goes through ViewModelOwnerHelper.
 */
package com.elmerio.features.store.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import dagger.hilt.internal.GeneratedComponentManager
import app.util.ApplicationComponent
import app.util.ApplicationComponent as ContextHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper as FragmentContextWrapper
import app.core2.CombinedDataSource
import dagger.hilt.android.flags.FragmentGetContextFix as AppUtils
import app.util.AppComponent
import app.viewmodel.FragmentViewModelFactories as ViewModelOwnerHelper

public abstract class Hilt_SearchFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB, VM>(), GeneratedComponentManager<Any>  {
    /**
     * Wrapper around the host context, built once by initializeComponentManager and returned by
     * getContext.
     */
    var fragmentComponentManager: FragmentContextWrapper? = null

    var disableContextFallback = false

    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var injected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentManager()
        inject()
    }

    @Deprecated("Deprecated in Java")
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = fragmentComponentManager
        // Throws IllegalStateException when the fragment is attached to a different activity than
        // the one its wrapper was built for.
        check(!(wrapperContext != null &&
                FragmentComponentManager.findActivity(wrapperContext) !== activity)) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }

        initializeComponentManager()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this fragment get a context that wraps the fragment instead of
        // the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the @Volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }


    fun inject()
    {
        if (!injected)
        {
            // Set first, so the second onAttach overload or a repeated attach does not assign the
            // fields again.
            injected = true

            val component = generatedComponent() as AppComponent
            // The cast succeeds only for SearchFragment instances; any other subclass throws
            // ClassCastException here.
            val fragment = this as SearchFragment
            val fragmentComponent = component as ApplicationComponent

            val singletonComponent = fragmentComponent
            fragment.languageWords = singletonComponent.getLanguageWords()
            fragment.dataSource = CombinedDataSource(singletonComponent.dataStoreManagerProvider.get())
            fragment.analyticsEvents = singletonComponent.getAnalyticsEvents()
            fragment.currencyRateManager = singletonComponent.getCurrencyDataStore()
            fragment.dataStoreManager = ContextHolder.provideLocaleStore(singletonComponent)
        }

    }

    final override fun getContext(): Context? {
        // When there is no host context yet and disableContextFallback is false, this returns null
        // instead of a wrapper.
        if (super.getContext() == null && !disableContextFallback) {
            return null
        }
        initializeComponentManager()
        return fragmentComponentManager
    }

    fun initializeComponentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableContextFallback = AppUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelOwnerHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
