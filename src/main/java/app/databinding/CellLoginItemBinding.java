/*
 * Holds two icons and a text view of a login cell, assigned once from the constructor, with one
 * long of dirty flags for rebinds. invalidateAll raises the flag and requests a rebind.
 * hasPendingBindings reports it while it is nonzero, and executeBindings lowers it without
 * changing any view.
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
 * Binding of layout/cell_login_item.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellLoginItemBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final ElmerioIcons icons1;
    public final ElmerioTextView view1;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // icons1 is indexed 1, the text 2 and icons 3, so the index order differs from the field
        // order.
        viewsWithIds.put(R.id.cell_login_item_icons1, 1);
        viewsWithIds.put(R.id.cell_login_item_view1, 2);
        viewsWithIds.put(R.id.cell_login_item_icons, 3);
    }

    public long dirtyFlags;

    /**
     * The root comes first and the component last, the reverse of most sibling constructors, so
     * callers passing by position must match this order.
     */
    public CellLoginItemBinding(View root, ElmerioIcons icons, ElmerioIcons icons1, ElmerioTextView view1, DataBindingComponent component) {
        super(root, 0, component);
        this.icons = icons;
        this.icons1 = icons1;
        this.view1 = view1;
    }

    public static CellLoginItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_login_item, root, attachToRoot, null);
    }

    public static CellLoginItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_login_item, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 overwrites any other bits; this binding only tests for nonzero, so one bit
            // is enough.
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
    }
}
