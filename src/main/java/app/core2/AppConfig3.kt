package app.core2

import app.config.DataStoreManager
import com.google.gson.Gson

/**
 * The payment-methods store (ApplicationComponent.getPaymentMethodsDataStore), kept in
 * [dataStoreManager].
 */
class AppConfig3(val dataStoreManager: DataStoreManager) {

    /** The same store, under the name the cart screen reads the payment methods through. */
    val preferences: DataStoreManager get() = dataStoreManager

    /** Keeps the store's payment methods (their names, as the settings list them) as JSON. */
    suspend fun savePaymentMethods(paymentMethods: ArrayList<String>) {
        dataStoreManager.saveValue(DataStoreManager.paymentMethodsKey, Gson().toJson(paymentMethods))
    }
}
