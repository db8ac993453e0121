package base

import android.content.Context
import android.widget.LinearLayout
import app.util.ApplicationComponent
import app.util.StoreSettingsReader
import app.config.DataStoreManager
import datastore.LanguageRepository
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import more.MoreMenuView

/**
 * The Hilt base of the "more" menu view (a vertical LinearLayout), written out as the generated
 * base would be: once, at construction, it fills the view's injected fields from the application
 * component. The language repository has no provider in the component and stays unset.
 */
abstract class BaseSettingsView(context: Context) : LinearLayout(context), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ViewComponentManager? = null

    var injected = false

    init {
        inject()
    }

    fun componentManager(): ViewComponentManager {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) {
                    componentManager = ViewComponentManager(this, false)
                }
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ApplicationComponent
            val view = this as MoreMenuView
            view.settingsManager = component.settingsManagerSupplier.get() as StoreSettingsReader
            view.appData = ApplicationComponent.provideAppData(component)
            view.languageWords = component.getLanguageWords()
            view.userDataStore = component.getUserDataStore()
            view.schemaDataStore = component.getSchemaDataStore()
            view.analyticsEvents = component.getAnalyticsEvents()
            view.currencyDataStore = component.getCurrencyDataStore()
            view.languageDataStore = LanguageRepository(component.dataStoreManagerProvider.get() as DataStoreManager)
        }
    }
}
