/*
 * Stores the root ConstraintLayout and the TabLayout passed in at construction and keeps one dirty
 * flag for rebinds. Nothing is bound to the tabs, so adding, styling or selecting tabs is up to
 * whoever reads tabLayout.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/view_categories_home_page.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCategoriesHomePageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    /**
     * Only the tab layout has a slot, 1; the root takes no id entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 1);
    }

    public long dirtyFlags;

    /**
     * Both views are stored as given, so a null argument becomes a null field.
     */
    public ViewCategoriesHomePageBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, TabLayout tabLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

    public static ViewCategoriesHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_categories_home_page, root, attachToRoot, null);
    }

    public static ViewCategoriesHomePageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_categories_home_page, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks the single binding state dirty, and requestRebind then schedules
            // executeBindings.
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
        // A plain long write is not atomic in Java, so the lock keeps this reset from tearing
        // against a concurrent invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
