package app.datastore

import app.session.ItemRegistry

/** Keeps a screen's items; RemoteSource (kind 18) clears each of them on the main thread. */
class LanguageWordsDataStore {
    @JvmField var items: ItemRegistry<*, *>? = null
}
