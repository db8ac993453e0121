package app.util

import app.language.LanguageWordsDataStore
import app.orders.ui.CodeItemViewInjector
import app.orders.ui.FileItemViewInjector
import com.elmerio.models.LanguageWords
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The component that fragments and views get from their component managers (the Hilt_ classes and
 * the custom views cast generatedComponent() to it; FileItemView and CodeItemView cast it to their
 * injector first). The application's one ApplicationComponent
 * plays it: the fragment and view builders of ActivityComponentImpl hand that component back.
 */
interface AppComponent : FragmentComponent, ViewComponent, ViewWithFragmentComponent,
    FileItemViewInjector, CodeItemViewInjector, GeneratedComponent {
    /** The bindings that views read directly. */
    val provider: SingletonBindings
        get() = SingletonBindings(this as ApplicationComponent)

    /** The same bindings, under the name other views use for them. */
    val singletonComponent: SingletonBindings
        get() = provider
}

/**
 * Entry points of the application's component that custom views call by name.
 */
class SingletonBindings(val component: ApplicationComponent) {
    fun languageWords(): LanguageWords = component.getLanguageWords()

    fun languageWordsStore(): LanguageWordsDataStore = component.getLanguageWordsDataStore()
}
