/*
 * Holds the views of the custom design categories screen, which the layout's mapper hands to the
 * constructor, plus one dirty flag. Both inflate methods go through
 * ViewDataBinding.inflateInternal. It inflates the layout and returns the binding that the app's
 * mapper builds for that layout id. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it, each under this object's lock. No view is written by a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_custom_design_categories.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CustomDesignCategoriesBinding extends ViewDataBinding {
    public final NewEmptyStateView emptyStateView;
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView9;
    public final RecyclerView recyclerView1;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout;
    public final View plainView;
    public final CustomToolbarView toolbarView;

    /**
     * Keys views that carry no binding expression to slots 3 to 9 of the mapped array. Slots below
     * 3 are not listed in this table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_view, 3);
        viewsWithIds.put(R.id.swipe_layout, 4);
        viewsWithIds.put(R.id.constraint_layout, 5);
        viewsWithIds.put(R.id.tab_layout, 6);
        viewsWithIds.put(R.id.plain_view, 7);
        viewsWithIds.put(R.id.fragment_custom_design_categories_guideline, 8);
        viewsWithIds.put(R.id.fragment_custom_design_categories_recycler_view9, 9);
    }

    /**
     * The constructor sets no bit, so the flag starts at 0 and hasPendingBindings reports false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    public CustomDesignCategoriesBinding(DataBindingComponent component, View root, NewEmptyStateView emptyStateView, Guideline guideline, ConstraintLayout rootLayout, RecyclerView recyclerView9, RecyclerView recyclerView1, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout, View plainView, CustomToolbarView toolbarView) {
        // The 0 is the count of observed fields, here none. The component may be null, and both
        // inflate methods pass null.
        super(root, 0, component);
        this.emptyStateView = emptyStateView;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.recyclerView9 = recyclerView9;
        this.recyclerView1 = recyclerView1;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.plainView = plainView;
        this.toolbarView = toolbarView;
    }

    public static CustomDesignCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred as this class. If the mapper returns another binding for
        // this layout id, the call fails with a ClassCastException at the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_design_categories, root, attachToRoot, null);
    }

    public static CustomDesignCategoriesBinding inflate(LayoutInflater inflater) {
        // Same path as above, but with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_design_categories, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the only bit in use, so a later hasPendingBindings reports work owed.
            dirtyFlags = 1L;
        }
        // Kept outside the synchronized block, so the lock is held only for the write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a clear made by executeBindings on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no expression to evaluate, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }
}
