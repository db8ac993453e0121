package app.core2

import app.config.DataStoreManager

/**
 * The store of the menu theme's settings (the settings store that ApplicationComponent provides
 * to the menu, branches and host-restaurant screens), kept in [dataStoreManager].
 */
class AppConfig2(val dataStoreManager: DataStoreManager)
