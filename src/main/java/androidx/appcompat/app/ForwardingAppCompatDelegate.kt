/*
 * Passes each delegate call to a wrapped delegate and returns its result unchanged, so a subclass
 * can override only the calls it wants to alter and let the rest fall through to base. The only
 * state is base, fixed at construction. Nothing here caches or reorders calls, so the lifecycle
 * calls (onCreate, onPostCreate, onStart, onPostResume, onStop, onDestroy) reach base in exactly
 * the order the host activity makes them.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * An AppCompatDelegate that hands every call to [base]. It stands in this package because
 * AppCompatDelegate can only be subclassed from here; app.compat.AppCompatDelegateWrapper builds
 * on it.
 */
open class ForwardingAppCompatDelegate(protected val base: AppCompatDelegate) : AppCompatDelegate() {

    /**
     * The activity receives whatever context base builds here, so any configuration base applies
     * to that context carries through.
     */
    override fun attachBaseContext2(context: Context): Context = base.attachBaseContext2(context)

    /**
     * Read through base's getter on every call, so the bar always reflects base's current state;
     * no copy is held here.
     */
    override fun getSupportActionBar(): ActionBar? = base.supportActionBar

    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)

    override fun getMenuInflater(): MenuInflater = base.menuInflater

    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)

    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)

    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)

    override fun onStart() = base.onStart()

    override fun onStop() = base.onStop()

    override fun onPostResume() = base.onPostResume()

    /**
     * The view type T comes from the call site and is passed straight to base; nothing here checks
     * the cast.
     */
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById(id)

    override fun setContentView(v: View?) = base.setContentView(v)

    override fun setContentView(resId: Int) = base.setContentView(resId)

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)

    override fun setTitle(title: CharSequence?) = base.setTitle(title)

    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()

    override fun onDestroy() = base.onDestroy()

    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate

    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)

    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = base.startSupportActionMode(callback)

    override fun installViewFactory() = base.installViewFactory()

    /**
     * A null from base is passed back as is, which leaves the inflater to create the view itself.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        base.createView(parent, name, context, attrs)

    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)

    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled

    override fun onSaveInstanceState(outState: Bundle) = base.onSaveInstanceState(outState)

    override fun applyDayNight(): Boolean = base.applyDayNight()

    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)

    /**
     * Returns whatever base stored through setLocalNightMode; no copy of the mode is kept here.
     */
    override fun getLocalNightMode(): Int = base.localNightMode

    override fun setTheme(themeResId: Int) = base.setTheme(themeResId)
}
