/*
 * Binds the host menu page. It covers title, logo, search, settings and back views; a maintenance
 * layout with icon, social, title and message views; the main view; a progress loader; and a
 * toolbar and app bar. bind and inflate both end in the private constructor, which casts fourteen
 * mapped slots to fields and leaves the binding dirty. No value is bound to any view, so
 * dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout/fragment_host_menu.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class HostMenuBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvTile;
    public final ShapeableImageView ivLogo;
    public final ElmerioIcons btnSearch;
    public final ElmerioIcons btnSettings;
    public final ElmerioIcons btnBack;
    public final ConstraintLayout maintenance;
    public final AppCompatImageView ivIcon;
    public final ElmerioTextView btnSocial;
    public final ElmerioTextView tvMaintenanceTitle;
    public final ElmerioTextView tvMaintenanceMessage;
    public final ConstraintLayout mainView;
    public final CircularProgressIndicator loader;
    public final Toolbar toolbarBg;
    public final AppBarLayout appBarBg;

    /**
     * Maps each id to a slot from 1 to 14, in the order the private constructor reads them; slot 0
     * is not read here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTile, 1);
        VIEW_IDS.put(R.id.ivLogo, 2);
        VIEW_IDS.put(R.id.btnSearch, 3);
        VIEW_IDS.put(R.id.btnSettings, 4);
        VIEW_IDS.put(R.id.btnBack, 5);
        VIEW_IDS.put(R.id.maintenance, 6);
        VIEW_IDS.put(R.id.ivIcon, 7);
        VIEW_IDS.put(R.id.btnSocial, 8);
        VIEW_IDS.put(R.id.tvMaintenanceTitle, 9);
        VIEW_IDS.put(R.id.tvMaintenanceMessage, 10);
        VIEW_IDS.put(R.id.mainView, 11);
        VIEW_IDS.put(R.id.loader, 12);
        VIEW_IDS.put(R.id.toolbarBg, 13);
        VIEW_IDS.put(R.id.appBarBg, 14);
    }

    public long dirtyFlags;

    public HostMenuBinding(View root) {
        // Fifteen slots hold index 0 and the fourteen ids above; the count must stay one more than
        // the largest slot in VIEW_IDS, or that slot falls outside the array.
        this(root, ViewDataBinding.mapBindings(root, 15, null, VIEW_IDS));
    }

    private HostMenuBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is cast directly to ConstraintLayout, so a different top view type in
        // fragment_host_menu fails here.
        rootLayout = (ConstraintLayout) root;
        tvTile = (ElmerioTextView) bindings[1];
        ivLogo = (ShapeableImageView) bindings[2];
        btnSearch = (ElmerioIcons) bindings[3];
        btnSettings = (ElmerioIcons) bindings[4];
        btnBack = (ElmerioIcons) bindings[5];
        // maintenance and mainView are ConstraintLayouts found by id, separate from the root.
        maintenance = (ConstraintLayout) bindings[6];
        ivIcon = (AppCompatImageView) bindings[7];
        btnSocial = (ElmerioTextView) bindings[8];
        tvMaintenanceTitle = (ElmerioTextView) bindings[9];
        tvMaintenanceMessage = (ElmerioTextView) bindings[10];
        mainView = (ConstraintLayout) bindings[11];
        loader = (CircularProgressIndicator) bindings[12];
        toolbarBg = (Toolbar) bindings[13];
        appBarBg = (AppBarLayout) bindings[14];
        // Clears the root's own tag before setRootTag stores this binding on it, which is how
        // DataBindingUtil.getBinding finds the binding again from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HostMenuBinding bind(View view) {
        return new HostMenuBinding(view);
    }

    public static HostMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_menu, root, attachToRoot, null);
    }

    public static HostMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag set above
        // stays visible to hasPendingBindings in the meantime.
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
    }
}
