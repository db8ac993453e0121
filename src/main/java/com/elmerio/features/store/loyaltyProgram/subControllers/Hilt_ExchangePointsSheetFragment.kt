package com.elmerio.features.store.loyaltyProgram.subControllers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.util.AppComponent
import app.util.ApplicationComponent
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import app.viewmodel.FragmentViewModelFactories as DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.util.StoreSettingsReader
import exchange.OnExchangeListener

/**
 * The Hilt base of ExchangePointsSheetFragment (a bottom sheet), written out the way the Hilt plugin would generate it: it wraps
 * the context, builds the fragment's component on first need and sets the fields that ExchangePointsSheetFragment marks
 * @Inject from the application's component.
 */
public abstract class Hilt_ExchangePointsSheetFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseBottomSheetFragment<VB, VM>(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null

    var disableGetContextFix = false

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentManagerLock = Any()

    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = componentContext
        // A fragment attached again to another activity would keep a component built for the old
        // one, so that fails here.
        check(!(wrapperContext != null &&
                FragmentComponentManager.findActivity(wrapperContext) !== activity)) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context that wraps the fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun inject() {
        // Both onAttach overloads can run for one attach, so injection happens only once.
        if (!injected) {
            injected = true
            val component = generatedComponent() as AppComponent
            val fragment = this as ExchangePointsSheetFragment
            val c = component as ApplicationComponent
            fragment.settingsManager = c.settingsManagerSupplier.get() as StoreSettingsReader
            fragment.languageWords = c.getLanguageWords()
            fragment.navigator = OnExchangeListener(fragment, ApplicationComponent.provideUserRepository(c))
        }
    }

    override fun getContext(): Context? {
        // Null while detached, unless the application disabled the fix; otherwise the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    fun initializeComponentContext() {
        // The wrapper is created on first need and reused on later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
