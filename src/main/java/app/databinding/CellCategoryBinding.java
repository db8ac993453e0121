/*
 * Holds the four views of a category cell, including a RecyclerView and an icon widget, together
 * with one long of dirty flags. Callers get an instance from either static inflate and then reach
 * the views through the public fields. The three overrides share dirtyFlags in a fixed cycle:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_category.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCategoryBinding extends ViewDataBinding {
    public final View view1;
    public final RecyclerView view2;
    public final ElmerioIcons icons;
    public final ElmerioTextView view3;

    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view resource ids and values are slot numbers, so
        // viewsWithIds.get(R.id.cell_category_icons) yields 2; any id never put returns
        // SparseIntArray's default of 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_category_view3, 1);
        viewsWithIds.put(R.id.cell_category_icons, 2);
        viewsWithIds.put(R.id.cell_category_view1, 3);
        viewsWithIds.put(R.id.cell_category_view2, 4);
    }

    /**
     * Nonzero means a rebind is due; it is read and written only inside synchronized (this),
     * because a long written without a lock may be seen stale or half-written by another thread.
     */
    public long dirtyFlags;

    public CellCategoryBinding(View root, View view1, RecyclerView view2, ElmerioIcons icons, ElmerioTextView view3, DataBindingComponent component) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.icons = icons;
        this.view3 = view3;
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_category, root, attachToRoot, null);
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters until some container adds
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_category, null, false, null);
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
    }
}
