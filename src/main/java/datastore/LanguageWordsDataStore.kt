package datastore

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The parts a view model is made from: the store that keeps it, the factory that creates it and the
 * creation extras. ValueHolder's graph provides each of them through a StoreProvider.
 */
class LanguageWordsDataStore(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultCreationExtras: CreationExtras,
)
