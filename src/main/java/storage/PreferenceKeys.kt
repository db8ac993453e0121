package storage

import app.config.DataStoreManager

/** The preference keys of the branch (scope) choice. */
object PreferenceKeys {
    /** The chosen scope, as JSON: the key that the home screen's scope task writes too. */
    val SELECTED_SCOPE = DataStoreManager.scopesKey
}
