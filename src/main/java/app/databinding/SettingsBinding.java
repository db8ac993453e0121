/*
 * Binds the settings screen's root layout, list and pull-to-refresh layout, which are passed to
 * the constructor, and tracks a pending rebind in one flag word. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it and executeBindings clears it, each under this
 * object's lock. None of the views is changed on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_settings.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SettingsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    // The name SettingsFragment reads: the same view as swipeLayout.
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;

    /**
     * The pull-to-refresh layout's id takes slot 1 and the list's id slot 2; the root layout has
     * no entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 1);
        viewsWithIds.put(R.id.fragment_settings_recycler_view, 2);
    }

    public long dirtyFlags;

    public SettingsBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        // Both names take the same argument, so a refresh listener or refreshing state set through
        // either applies to one view.
        this.swipeRefreshLayout = swipeLayout;
    }

    /**
     * The settings layout is inflated with no DataBindingComponent; attachToRoot decides whether
     * it joins root.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, null);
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
        // Clears every bit at once, so hasPendingBindings is false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
