#!/usr/bin/env python3
"""Writes each missing Hilt_X base class (X a fragment or bottom sheet that extends Hilt_X<VB, VM>)
in the form of com/elmerio/features/store/search/Hilt_SearchFragment.kt, into
drafts/src/main/java/<package of X>/Hilt_X.kt. Fields that X marks @Inject are set from the
ApplicationComponent in inject(), and so is a bare lateinit field of a type that the component provides
(the shrinker dropped some @Inject marks); a marked field whose type has no binding gets a comment.
Run from the worktree root. Skips any Hilt_X that already stands in src/main/java or drafts."""
import os, re, sys

ROOT = 'src/main/java'
DRAFTS = 'drafts/src/main/java'

# Type (as resolved through X's imports) -> how the component provides it (c: ApplicationComponent)
DSM = '(c.dataStoreManagerProvider.get() as DataStoreManager)'
BINDINGS = {
    'com.elmerio.models.LanguageWords': ('c.getLanguageWords()', []),
    'app.util.StoreSettingsReader': ('c.settingsManagerSupplier.get() as StoreSettingsReader', []),
    'com.elmerio.models.appArchitecture.AppData': ('ApplicationComponent.provideAppData(c)', []),
    'app.analytics.AnalyticsTracker': ('c.getAnalyticsEvents()', []),
    'app.config.SchemaRepository': ('c.getSchemaDataStore()', []),
    'app.config.SchemaRepository2': ('c.getCurrentLanguage()', []),
    'app.config.PreferencesRepository': ('c.getUserDataStore()', []),
    'app.config.LanguageDataStore': ('ApplicationComponent.provideLocaleStore(c)', []),
    'app.config.CurrencyRateManager': ('c.getCurrencyDataStore()', []),
    'app.config.CartDataStore': ('c.getCartDataStore()', []),
    'app.config.LikedProductsDataStore': ('c.getLikedProductsDataStore()', []),
    'app.config.AdPageRepository': ('ApplicationComponent.provideAdPageRepository(c)', []),
    'app.config.SettingsSource': ('c.getBranchesDataStore()', []),
    'app.config.CartRepository': ('CartRepository' + DSM, ['app.config.DataStoreManager']),
    'app.shared.MultiTypeHolder': ('ApplicationComponent.provideCurrencyManager(c)', []),
    'app.core2.AppConfig2': ('ApplicationComponent.provideSettingsStore(c)', []),
    'app.core2.AppConfig3': ('c.getPaymentMethodsDataStore()', []),
    'app.core2.Holder': ('c.getCategoriesDataStore()', []),
    'app.tagged.TaggedDelegate': ('ApplicationComponent.provideBranchStore(c)', []),
    'app.language.LanguageWordsDataStore': ('c.getLanguageWordsDataStore()', []),
    'app.tracking.AnalyticsEventsLogger': ('c.analyticsEventsStoreProvider.get() as AnalyticsEventsLogger', []),
    'app.tracking.AnalyticsEventsTracker': ('c.analyticsEventsProvider.get() as AnalyticsEventsTracker', []),
    'app.tracking.AnalyticsEventsReporter': ('c.storeEventsProvider.get() as AnalyticsEventsReporter', []),
    'app.tracking.AdjustTracker': ('c.analyticsProvider.get() as AdjustTracker', []),
    'app.session.SessionDataStore': ('ApplicationComponent.provideSessionManager(c)', []),
    'app.binding.ValueHolder': ('ApplicationComponent.provideLocalAuthStore(c)', []),
    'app.config.DataStoreManager': ('c.dataStoreManagerProvider.get() as DataStoreManager', []),
    'wallet.WalletRepository': ('WalletRepository(c.getStoreCache())', []),
    'datastore.LanguageRepository': ('LanguageRepository' + DSM, ['app.config.DataStoreManager']),
}

def files():
    for dp, dn, fn in os.walk(ROOT):
        for f in fn:
            if f.endswith('.kt') or f.endswith('.java'):
                p = os.path.join(dp, f)
                yield p, open(p, errors='replace').read()

def main():
    texts = dict(files())
    drafts = set()
    for dp, dn, fn in os.walk(DRAFTS):
        drafts.update(f[:-3] for f in fn if f.endswith('.kt'))
    names = sorted(set(n for t in texts.values() for n in re.findall(r'\bHilt_\w+', t)))
    declared = set(re.findall(r'class\s+(Hilt_\w+)', '\n'.join(texts.values())))
    unmapped = []
    for h in names:
        if h in declared or h in drafts:
            continue
        x = h[5:]
        cands = [(p, t) for p, t in texts.items() if re.search(r'class\s+' + x + r'\b', t) and h in t]
        if not cands:
            print('no subclass for', h, file=sys.stderr)
            continue
        p, t = cands[0]
        pkg = re.search(r'^package\s+([\w.]+)', t, re.M).group(1)
        imports = {}
        for full in re.findall(r'^import\s+([\w.]+)\s*$', t, re.M):
            imports[full.split('.')[-1]] = full
        for full, alias in re.findall(r'^import\s+([\w.]+)\s+as\s+(\w+)', t, re.M):
            imports[alias] = full
        sheet = 'Sheet' in x
        base = 'BaseBottomSheetFragment' if sheet else 'BaseFragment'
        inj = re.findall(r'@Inject\s+(?:@JvmField\s+)?(?:lateinit\s+)?var\s+(\w+)\s*:\s*([\w.]+)\??', t)
        # The shrinker dropped @Inject from some screens: a bare lateinit field of a type that the
        # component provides is set too (nothing else sets it).
        inj += [(n, ty) for n, ty in re.findall(r'^    (?<!@Inject )lateinit\s+var\s+(\w+)\s*:\s*([\w.]+)\s*$', t, re.M)
                if BINDINGS.get(imports.get(ty, ty if '.' in ty else pkg + '.' + ty)) and (n, ty) not in inj]
        extra_imports = set()
        lines = []
        for name, ty in inj:
            full = imports.get(ty, ty if '.' in ty else pkg + '.' + ty)
            b = BINDINGS.get(full)
            if b is None:
                lines.append('            // %s (%s): no binding in ApplicationComponent yet' % (name, full))
                unmapped.append((h, name, full))
                continue
            expr, imps = b
            extra_imports.update(imps)
            if ' as ' in expr or expr.startswith(ty) or 'WalletRepository' in expr:
                extra_imports.add(full)
            lines.append('            fragment.%s = %s' % (name, expr))
        imps = set([
            'android.app.Activity', 'android.content.Context', 'android.content.ContextWrapper',
            'android.os.Bundle', 'android.view.LayoutInflater', 'androidx.lifecycle.ViewModelProvider',
            'androidx.viewbinding.ViewBinding', 'com.elmerio.bases.' + base, 'com.elmerio.bases.BaseViewModel',
            'app.util.AppComponent', 'app.util.ApplicationComponent',
            'dagger.hilt.android.flags.FragmentGetContextFix',
            'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories',
            'dagger.hilt.android.internal.managers.FragmentComponentManager',
            'dagger.hilt.internal.GeneratedComponentManager',
        ]) | extra_imports
        imps = sorted(i for i in imps if i.rsplit('.', 1)[0] != pkg)
        src = TEMPLATE.format(pkg=pkg, imports='\n'.join('import ' + i for i in imps), h=h, x=x, base=base,
                              inject='\n'.join(lines) if lines else '            // No field is marked @Inject.',
                              kind='bottom sheet' if sheet else 'fragment')
        out = os.path.join(DRAFTS, pkg.replace('.', '/'), h + '.kt')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, 'w').write(src)
        print('wrote', out)
    for u in unmapped:
        print('unmapped', *u, file=sys.stderr)

TEMPLATE = '''package {pkg}

{imports}

/**
 * The Hilt base of {x} (a {kind}), written out the way the Hilt plugin would generate it: it wraps
 * the context, builds the fragment's component on first need and sets the fields that {x} marks
 * @Inject from the application's component.
 */
public abstract class {h}<VB : ViewBinding, VM : BaseViewModel> :
    {base}<VB, VM>(), GeneratedComponentManager<Any> {{
    var componentContext: ContextWrapper? = null

    var disableGetContextFix = false

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentManagerLock = Any()

    var injected = false

    override fun onAttach(context: Context) {{
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }}

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {{
        super.onAttach(activity)
        val wrapperContext = componentContext
        // A fragment attached again to another activity would keep a component built for the old
        // one, so that fails here.
        check(!(wrapperContext != null &&
                FragmentComponentManager.findActivity(wrapperContext) !== activity)) {{
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }}
        initializeComponentContext()
        inject()
    }}

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {{
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context that wraps the fragment, so they can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }}

    final override fun generatedComponent(): Any {{
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {{
            synchronized(componentManagerLock) {{
                if (componentManager == null) {{
                    componentManager = FragmentComponentManager(this)
                }}
            }}
        }}
        return componentManager!!.generatedComponent()
    }}

    fun inject() {{
        // Both onAttach overloads can run for one attach, so injection happens only once.
        if (!injected) {{
            injected = true
            val component = generatedComponent() as AppComponent
            val fragment = this as {x}
            val c = component as ApplicationComponent
{inject}
        }}
    }}

    override fun getContext(): Context? {{
        // Null while detached, unless the application disabled the fix; otherwise the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {{
            return null
        }}
        initializeComponentContext()
        return componentContext
    }}

    fun initializeComponentContext() {{
        // The wrapper is created on first need and reused on later attaches.
        if (componentContext == null) {{
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }}
    }}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}}
'''

if __name__ == '__main__':
    main()
