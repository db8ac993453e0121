/*
 * Holds the six views of a color cell (two AppCompat image views, a plain ImageView, an icon
 * widget, a text widget and a ConstraintLayout) plus one long of dirty flags. Both inflate
 * overloads build it from the cell_color layout through the data binding library. After that,
 * invalidateAll sets dirtyFlags and requests a rebind, hasPendingBindings tests the value, and
 * executeBindings sets it back to zero, so the three methods only meet in that one field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_color.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellColorBinding extends ViewDataBinding {
    public final AppCompatImageView view1;
    public final ElmerioIcons icons;
    public final AppCompatImageView rootLayout;
    public final ImageView view3;
    public final ConstraintLayout iconView;
    public final ElmerioTextView view4;

    public static final SparseIntArray viewsWithIds;
    static {
        // Lookups return the listed slot, e.g. get(R.id.cell_color_view1) gives 4 and
        // get(R.id.cell_color_icons) gives 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_color_icons, 1);
        viewsWithIds.put(R.id.cell_color_view3, 3);
        viewsWithIds.put(R.id.cell_color_view1, 4);
        viewsWithIds.put(R.id.cell_color_view4, 5);
    }

    /**
     * Guarded by synchronized (this) at every access, which gives both atomic writes and
     * visibility of the 64-bit value across threads.
     */
    public long dirtyFlags;

    public CellColorBinding(DataBindingComponent component, View root, AppCompatImageView view1, ElmerioIcons icons, AppCompatImageView rootLayout, ImageView view3, ConstraintLayout iconView, ElmerioTextView view4) {
        super(root, 0, component);
        this.view1 = view1;
        this.icons = icons;
        this.rootLayout = rootLayout;
        this.view3 = view3;
        this.iconView = iconView;
        this.view4 = view4;
    }

    public static CellColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_color, root, attachToRoot, null);
    }

    public static CellColorBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_color, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces rather than ORs, so whatever bits were set become exactly 1;
            // nothing here tells one nonzero value from another.
            dirtyFlags = 1L;
        }
        // Called after the lock is released; the library schedules a later pass that ends in
        // executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; the lock makes a flag set on another thread
            // visible here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
