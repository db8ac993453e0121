package branches

import app.config.DataStoreManager
import app.config.ScopesDataStore
import com.elmerio.models.StoreScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/* The selected-scope store under the names the branches sheet reads. */

val ScopesDataStore.dataStore: DataStoreManager get() = dataStoreManager

val ScopesDataStore.serializer: Gson get() = gson

/** The saved scope; null while none is saved. */
val ScopesDataStore.scopeFlow: Flow<StoreScope?> get() = getScope()
