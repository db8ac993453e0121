package wallet

import app.storage.CacheManager

/**
 * Holds only the CacheManager; no methods are declared here.
 */
class WalletRepository(val baseCache: CacheManager) {}
