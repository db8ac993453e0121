package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.collection.KeySet
import app.util.ActivityComponentImpl
import dagger.hilt.EntryPoints
import io.sentry.internal.debugmeta.c_2

/**
 * The default view-model factory of the Hilt fragments (their bases import it under the name
 * DefaultViewModelFactories). Hilt's own getFragmentFactory asks the fragment's component for an
 * entry point that the hand-written component doesn't have; this gives the fragment what
 * BaseHiltActivity gives the activity: the view models that the component makes (the activity
 * component's key set) are built by the component, any other class by the fragment's own default
 * factory.
 */
object FragmentViewModelFactories {
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val factoryParts = (EntryPoints.get(fragment.requireActivity(), ViewModelFactoryEntryPoint::class.java) as ActivityComponentImpl).build()
        return ViewModelFactory(factoryParts.e as KeySet, delegateFactory, factoryParts.f as c_2)
    }
}
