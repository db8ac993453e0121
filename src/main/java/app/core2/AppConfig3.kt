package app.core2

import app.config.DataStoreManager

/**
 * The payment-methods store (ApplicationComponent.getPaymentMethodsDataStore), kept in
 * [dataStoreManager].
 */
class AppConfig3(val dataStoreManager: DataStoreManager)
