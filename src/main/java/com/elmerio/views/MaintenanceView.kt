/*
 * Inflates the maintenance layout after pulling its language words, app data and settings reader
 * by hand from the component that generatedComponent returns.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import bindings.ViewMaintenanceBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import ui.InjectableView
import app.util.AppComponent as MaintenanceViewInjector
import util.SingletonComponentImpl
import app.util.StoreSettingsReader
import app.util.AppComponent as ViewComponentImpl

class MaintenanceView(
    context: Context, attrs: AttributeSet?
) : InjectableView(context, attrs, 0, 0) {

    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData
    lateinit var settingsManager: StoreSettingsReader

    init {
        // Fills the dependencies from the generated component only once
        if (!injected) {
            injected = true
            val singletonComponent =
                (generatedComponent() as MaintenanceViewInjector as ViewComponentImpl).singletonComponent
            languageWords = singletonComponent.languageWords()
            appData = SingletonComponentImpl.appData(singletonComponent)
            settingsManager = singletonComponent.component.settingsManagerSupplier.get() as StoreSettingsReader
        }
    }

    /**
     * Declared after init, so the layout is inflated only once the dependencies are set.
     */
    private val binding = ViewMaintenanceBinding.inflate(LayoutInflater.from(context), this, true)
}
