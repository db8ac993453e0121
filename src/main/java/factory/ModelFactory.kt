package factory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import datastore.StoreProvider
import injection.ValueProvider

/**
 * Makes a view-model provider from the store, the factory and the creation extras that the three
 * providers give. The kind tells the graph's four model providers apart.
 */
class ModelFactory(
    private val storeProvider: ValueProvider,
    private val factoryProvider: ValueProvider,
    private val extrasProvider: StoreProvider,
    private val kind: Int,
) : ValueProvider {
    override fun get(): Any? =
        ViewModelProvider(
            storeProvider.get() as ViewModelStore,
            factoryProvider.get() as ViewModelProvider.Factory,
            extrasProvider.get() as CreationExtras,
        )
}
