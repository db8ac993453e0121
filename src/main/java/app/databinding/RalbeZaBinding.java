package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.features.ralbeZaFragment.views.CustomBackgroundBottomTabsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout/fragment_host_store.xml, the store's host: the container of the tabs' hosts,
 * the bottom navigation over its custom background, and the stub of the maintenance view. It maps
 * its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class RalbeZaBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainContainer;
    public final CustomBackgroundBottomTabsView tabsBackground;
    public final BottomNavigationView bottomNavigation;
    // The same bar under the name RemoteSource (kind 26) reads.
    public final BottomNavigationView bottomNavigationView;
    public final ViewStubProxy maintenanceStub;
    // The views RalbeZaFragment colours from the app bar settings: they have ids only.
    public final View statusBar;
    public final View navBar;
    public final ElmerioTextView appBarTitle;
    // The store's toolbar above the tabs: its container, the toolbar and its title (found by id).
    public final ConstraintLayout toolbarContainer;
    public final Toolbar toolbar;
    public final ElmerioTextView title;
    // The share and menu icons on the toolbar (icon-font text views), which child screens show.
    public final ElmerioTextView shareIcon;
    public final ElmerioTextView menuIcon;
    // The app bar whose elevation the host changes: the toolbar's container.
    public final View appBar;
    // The stub of the app's ad (layout/stub_app_ads.xml, an AppAdsView).
    public final ViewStubProxy adsHolder;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.main_container, 1);
        VIEW_IDS.put(R.id.tabs_background, 2);
        VIEW_IDS.put(R.id.bottom_navigation, 3);
        VIEW_IDS.put(R.id.maintenance_stub, 4);
    }

    public long dirtyFlags;

    public RalbeZaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private RalbeZaBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        mainContainer = (ConstraintLayout) bindings[1];
        tabsBackground = (CustomBackgroundBottomTabsView) bindings[2];
        bottomNavigation = (BottomNavigationView) bindings[3];
        bottomNavigationView = bottomNavigation;
        maintenanceStub = new ViewStubProxy((ViewStub) bindings[4]);
        maintenanceStub.setContainingBinding(this);
        statusBar = root.findViewById(R.id.statusBar);
        navBar = root.findViewById(R.id.navBar);
        appBarTitle = root.findViewById(R.id.appBarTitle);
        toolbarContainer = root.findViewById(R.id.toolbarContainer);
        toolbar = root.findViewById(R.id.toolbar);
        title = root.findViewById(R.id.toolbarTitle);
        shareIcon = root.findViewById(R.id.shareIcon);
        menuIcon = root.findViewById(R.id.menuIcon);
        appBar = toolbarContainer;
        adsHolder = new ViewStubProxy((ViewStub) root.findViewById(R.id.adsHolder));
        adsHolder.setContainingBinding(this);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RalbeZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_store, root, attachToRoot, null);
    }

    // The name the tab-selection code gives the tabs' background.
    public CustomBackgroundBottomTabsView getBottomTabsBackground() {
        return tabsBackground;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (maintenanceStub.getBinding() != null) {
            maintenanceStub.getBinding().executePendingBindings();
        }
    }
}
