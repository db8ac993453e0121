/*
 * Base activity that ties Hilt to the activity, passes every context through LocaleHelper and
 * starts the app's startup work. onCreate runs initActivity, which sets the layout direction,
 * calls super.onCreate, inflates the main binding, loads the drawable cache and launches
 * StartupFlow. After that, onCreate connects the Hilt SavedStateHandleHolder. appLocaleHolder is
 * shared state: it keeps the locale recorded at pause, which onResume compares to decide on
 * recreate, and it caches the wrapper built by getDelegate.
 */
package app.startup

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.collection.KeySet
import app.compat.AppCompatDelegateWrapper
import app.databinding.ActivityMainBinding
import dagger.hilt.EntryPoints
import app.locale.LocaleHelper
import app.locale.LocaleHolder
import app.util.ActivityComponentImpl
import app.util.DrawableFactory
import app.util.DrawableFactoryLoader
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelFactoryEntryPoint
import com.elmerio.features.mainActivity.MainActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import io.sentry.a1_2
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

abstract class BaseHiltActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    var binding: ActivityMainBinding? = null
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    /**
     * Set to the default locale at construction and again at each onPause; getDelegate also stores
     * its wrapper here.
     */
    val appLocaleHolder: a1_2
    val componentLock: Any
    var injected: Boolean

    init {
        val appLocaleHolder = a1_2(21)
        val defaultLocale = Locale.getDefault()
        appLocaleHolder.e = defaultLocale
        this.appLocaleHolder = appLocaleHolder
        this.componentLock = Any()
        this.injected = false
        // The cast requires every subclass to be a MainActivity; any other subclass throws
        // ClassCastException while it is being constructed.
        this.addOnContextAvailableListener(ContextAvailableListener(this as MainActivity, 0))
    }

    final override fun generatedComponent(): Any {
        return this.getComponentManager().generatedComponent()
    }

    final override fun attachBaseContext(newBase: Context) {
        val wrapped = LocaleHelper.wrapContext(newBase)
        super.attachBaseContext(wrapped)
    }

    final override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val baseContext = super.createConfigurationContext(overrideConfiguration)
        return LocaleHelper.wrapContext(baseContext)
    }

    fun getComponentManager(): ActivityComponentManager {
        // The volatile field lets this unlocked read see a fully built manager, and the second
        // check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentManager(this)
                }
            }
        }
        return this.componentManager!!
    }

    final override fun getApplicationContext(): Context {
        val base = super.getApplicationContext()
        return base
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val baseFactory = super.defaultViewModelProviderFactory
        // A new factory is built on each access from the Hilt entry point; the parts' f and e
        // values are cast to c_2 and KeySet and combined with the default factory.
        val factoryParts = (EntryPoints.get(this, ViewModelFactoryEntryPoint::class.java) as ActivityComponentImpl).build()
        val builder = factoryParts.f as c_2
        val keySet = factoryParts.e as KeySet
        return ViewModelFactory(
            keySet,
            baseFactory,
            builder
        )
    }

    final override fun getDelegate(): AppCompatDelegate {
        val base = super.getDelegate()
        // The first call wraps the base delegate and caches the wrapper; every later call returns
        // that same wrapper.
        val existing = this.appLocaleHolder.f as AppCompatDelegateWrapper?
        if (existing == null) {
            val wrapper = AppCompatDelegateWrapper(base)
            this.appLocaleHolder.f = wrapper
            return wrapper
        }
        return existing
    }

    fun initActivity(savedInstanceState: Bundle?) {
        // This goes first because applyLayoutDirection also runs super.onCreate, so creation has
        // happened before the layout is set.
        this.applyLayoutDirection(savedInstanceState)
        val activity = this as MainActivity
        val inflater = activity.layoutInflater
        val binding = ActivityMainBinding.inflate(inflater, null, false)
        this.binding = binding
        val root = binding.root
        this.setContentView(root)
        val datastore = activity.dialogHelper
        // Locking on DrawableFactory means only the first caller loads cachedValue; runBlocking
        // holds this thread until DrawableFactoryLoader finishes, and later calls skip the load
        // once the value is set.
        synchronized(DrawableFactory) {
            if (DrawableFactory.cachedValue == null) {
                runBlocking(block = DrawableFactoryLoader(datastore))
            }
        }
        val coroutineScope = activity.lifecycleScope
        coroutineScope.launch { StartupFlow(activity).start() }
    }

    fun applyLayoutDirection(savedInstanceState: Bundle?) {
        val decor = this.getWindow().getDecorView()
        val defaultLocale = Locale.getDefault()
        val languageCode = defaultLocale.getLanguage()
        val rtlList = LocaleHolder.rtlLanguages.value
        // 1 is right-to-left, 0 is left-to-right
        val layoutDirection = if (rtlList.contains(languageCode)) 1 else 0
        decor.setLayoutDirection(layoutDirection)
        super.onCreate(savedInstanceState)
    }

    fun releaseBinding() {
        this.binding = null
        // super.onDestroy is reached only through here; onDestroy calls this before it clears the
        // saved-state holder.
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.initActivity(savedInstanceState)
        val app = this.getApplication()
        // The holder is fetched only when the Application is a GeneratedComponentManager;
        // otherwise the field stays null and onDestroy has nothing to clear.
        if (app is GeneratedComponentManager<*>) {
            val manager = this.getComponentManager()
            val retained = manager.savedStateHandleHolder
            this.savedStateHandleHolder = retained
            if (retained.isInvalid) {
                retained.setExtras(this.defaultViewModelCreationExtras)
            }
        }
    }

    final override fun onDestroy() {
        this.releaseBinding()
        val retained = this.savedStateHandleHolder
        if (retained != null) {
            retained.clear()
        }
    }

    final override fun onPause() {
        super.onPause()
        // The locale at pause is recorded so onResume can detect a change made while the activity
        // was in the background.
        this.appLocaleHolder.e = Locale.getDefault()
    }

    final override fun onResume() {
        super.onResume()
        val holderLocale = this.appLocaleHolder.e as Locale?
        val currentLocale = Locale.getDefault()
        val same = holderLocale == currentLocale
        // Example: paused under en-US and resumed under fr-FR, the locales differ, so the activity
        // is recreated and its contexts are wrapped again; equal locales skip this.
        if (!same) {
            this.recreate()
        }
    }
}
