package app.config

import com.elmerio.models.StoreScope

/**
 * The stored scope selection as the settings source reads it back from its JSON: the scopes it
 * holds, empty when nothing was stored.
 */
class ScopeList(
    val scopes: ArrayList<StoreScope>,
)
