/*
 * Holds one lazily built OneSignalImp, created on first access and thread-safe by Kotlin's default
 * lazy, and routes every accessor through it.
 */
package app.services

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp

object ServiceLocator {
    val serviceLazy: Lazy<SdkFacade> = lazy { OneSignalImp() }

    fun getService(): SdkFacade = serviceLazy.value

    /**
     * Throws ClassCastException if the instance does not implement IServiceProvider.
     */
    fun getServiceProvider(): IServiceProvider = getService() as IServiceProvider

    fun getUser() = getService().getUser()

    /**
     * Passes null as initWithContext's second argument.
     */
    fun initWithContext2(context: Context): Boolean = getService().initWithContext(context, null)

    fun isInitialized2(): Boolean = getService().isInitialized()
}
