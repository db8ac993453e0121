/*
 * Holds the views of one filter-name cell and tracks through one long of flags whether a rebind is
 * due. The constructor stores each passed view under its own name and again under an alias, so
 * title and view1 are the same object, as are dropdownIcon and icons. invalidateAll sets the flags
 * and asks the library for a rebind. hasPendingBindings reports true while the flags are nonzero,
 * and executeBindings sets them back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_filter_name.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterNameBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;
    public final View view2;
    // The names the filters adapter reads: the filter's name and its dropdown arrow, the same views.
    public final ElmerioTextView title;
    public final ElmerioIcons dropdownIcon;

    /**
     * Pairs each view id of the cell with a slot index, 1 to 3, in the order the views are
     * declared.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_filter_name_icons, 1);
        viewsWithIds.put(R.id.cell_filter_name_view1, 2);
        viewsWithIds.put(R.id.cell_filter_name_view2, 3);
    }

    public long dirtyFlags;

    public CellFilterNameBinding(DataBindingComponent component, View root, ElmerioIcons icons, ElmerioTextView view1, View view2) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
        this.title = view1;
        this.dropdownIcon = icons;
    }

    public static CellFilterNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_name, root, attachToRoot, null);
    }

    public static CellFilterNameBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_name, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing is enough because only a nonzero test is ever made;
            // the lock covers just this write, and requestRebind runs after it is released.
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
            // Zeroing is the whole rebind, so hasPendingBindings returns false from here until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
