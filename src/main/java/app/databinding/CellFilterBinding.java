/*
 * Wraps the one text-with-icon view of a filter cell, built from the cell_filter layout by either
 * inflate, with a dirty flag that invalidateAll sets and executeBindings resets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_filter.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView filterText;

    /**
     * Every access holds the lock on this, so the 64-bit value is written whole.
     */
    public long dirtyFlags;

    public CellFilterBinding(DataBindingComponent component, View root, ElmerioTextWithIconView filterText) {
        super(root, 0, component);
        this.filterText = filterText;
    }

    public static CellFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the new view unattached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter, root, attachToRoot, null);
    }

    public static CellFilterBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaced by 1 whatever it held.
            dirtyFlags = 1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value means a rebind is due.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Pending state ends here until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
