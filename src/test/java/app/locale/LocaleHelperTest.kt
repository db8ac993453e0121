/*
 * Checks that LocaleHelper.wrapContext reads the chosen language and country from
 * SharedPreferences named after the class, then returns a right-to-left context with that locale
 * and sets it as the JVM default. restore puts back the default locale and resets localeApplied
 * for the next test.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleHelperTest {
    /**
     * Captured when the instance is built, before the test changes the default.
     */
    private val initial = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(initial)
        LocaleHelper.localeApplied = false
    }

    @Test
    fun wrapContextAppliesTheStoredLanguageRightToLeft() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so wrapContext sees both values.
        app.getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE).edit()
            .putString("Locale.Helper.Selected.Language", "ar")
            .putString("Locale.Helper.Selected.Country", "EG")
            .commit()

        val wrapped = LocaleHelper.wrapContext(app)

        assertEquals(Locale("ar", "EG"), wrapped.resources.configuration.locales.get(0))
        assertEquals(View.LAYOUT_DIRECTION_RTL, wrapped.resources.configuration.layoutDirection)
        assertEquals(Locale("ar", "EG"), Locale.getDefault())
    }
}
