/*
 * Wraps the RadioGroup of a filter-category cell, built from the cell_filter_category layout by
 * either inflate. A dirty flag set by invalidateAll and reset by executeBindings tells
 * hasPendingBindings whether a rebind is due; the group's buttons and checked state are handled by
 * whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_filter_category.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterCategoryBinding extends ViewDataBinding {
    public final RadioGroup group;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The group's id is the only key and maps to slot 1; any other id looks up as 0.
        viewsWithIds.put(R.id.cell_filter_category_group, 1);
    }

    /**
     * Accessed only inside synchronized (this).
     */
    public long dirtyFlags;

    public CellFilterCategoryBinding(DataBindingComponent component, View root, RadioGroup group) {
        super(root, 0, component);
        this.group = group;
    }

    public static CellFilterCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_category, root, attachToRoot, null);
    }

    public static CellFilterCategoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_category, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment sets exactly 1, dropping any earlier bits.
            dirtyFlags = 1L;
        }
        // Requested once the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock as the write in invalidateAll.
            dirtyFlags = 0;
        }
    }
}
